// Stand-in for the ad network's SDK (not rebuilt): the listener for an ad's app download;
// the stand-in downloads nothing, so it has no events.
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {
}
