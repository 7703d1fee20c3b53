/*
 * A single public constant carries the media id string for the vivo ad platform.
 */
package com.unity3d.player;

/**
 * The vivo ad platform's ids of this app. The media id is a placeholder, like the ad ids in
 * AdsManager: put the one the platform gives here.
 */
public class vivoConstants {
    public static final String MediaID = "YOUR_MEDIA_ID";
}
