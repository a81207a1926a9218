/*
 * Stand-in for ffmpeg-kit (not served); see FFprobeKit. One stream's ffprobe properties.
 */
package com.arthenica.ffmpegkit;

import org.json.JSONObject;

public class StreamInformation {
    private final JSONObject jsonObject;

    public StreamInformation(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public String getStringProperty(String key) {
        return jsonObject.has(key) ? jsonObject.optString(key) : null;
    }
}
