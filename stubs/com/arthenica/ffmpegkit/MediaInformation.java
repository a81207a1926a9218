/*
 * Stand-in for ffmpeg-kit (not served); see FFprobeKit. Never built in this build, since no probe
 * runs.
 */
package com.arthenica.ffmpegkit;

import java.util.List;
import org.json.JSONObject;

public class MediaInformation {
    private final JSONObject jsonObject;
    private final List<StreamInformation> streams;

    public MediaInformation(JSONObject jsonObject, List<StreamInformation> streams) {
        this.jsonObject = jsonObject;
        this.streams = streams;
    }

    public List<StreamInformation> getStreams() {
        return streams;
    }

    public JSONObject getAllProperties() {
        return jsonObject;
    }
}
