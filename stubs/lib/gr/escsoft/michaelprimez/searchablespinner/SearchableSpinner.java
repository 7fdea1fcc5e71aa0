// Stand-in for the SearchableSpinner library: a plain view that layouts can create; the app calls
// none of its members.
package gr.escsoft.michaelprimez.searchablespinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SearchableSpinner extends View {

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
