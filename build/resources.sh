#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): makes the AARs' classes usable on the class path,
# compiles the app's and the AARs' resources with aapt into R.java and the resource APK that
# Robolectric loads, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target; FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aars/x $T/classes $T/test-classes $T/generated-sources/r
resdirs=(); pkgs=()
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for aar in $T/aars/$scope/*.aar; do
    [ -e "$aar" ] || continue
    d=$T/aars/x/$(basename "$aar" .aar)
    if [ ! -d "$d" ]; then
      mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
      [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $out
      for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $out; done
      if [ -d "$d/res" ]; then # rewrite what aapt v1 can't read, with no change of meaning
        find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
          -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
          -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
        find "$d/res" -name '*.xml' -path '*/layout*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
      fi
    fi
    [ $scope = main ] || continue
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && resdirs+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW -S src/main/res "${resdirs[@]}" \
  -J $T/generated-sources/r -F $T/resources.ap_ 2>&1 | grep -v 'nothing matches overlay file' || true
[ -f $T/resources.ap_ ] || { echo "aapt failed"; exit 1; }
R=$T/generated-sources/r/com/dorvimex/prep/R.java
sed -i 's/public static final class \([a-z]*\) {/public static class \1 {/' $R
types=$(sed -n 's/^ *public static class \([a-z]*\) {.*/\1/p' $R)
# Library code reads its own R: each library package gets an R whose classes extend the app's.
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$p" = com.dorvimex.prep ] && continue
  f=$T/generated-sources/r/${p//.//}/R.java; mkdir -p "$(dirname "$f")"
  { echo "package $p;"; echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends com.dorvimex.prep.R.$t {}"; done
    echo "}"; } > "$f"
done
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.dorvimex.prep
PROPS
