// Stand-in for the vivo ad SDK (not served here): a location the app may hand to the SDK.
package com.vivo.mobilead.model;

public class VLocation {
}
