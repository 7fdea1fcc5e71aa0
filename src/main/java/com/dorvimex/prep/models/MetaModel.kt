/*
 * Declares no members, so its instances carry no state of their own.
 */
package com.dorvimex.prep.models

class MetaModel {
}
