/*
 * Declares an empty class with no members in the notification model package.
 */
package com.dorvimex.prep.models.notfication

class `NotificationModel$$ExternalSyntheticBackport0`
