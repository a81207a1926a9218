/*
 * Parameter listener that applies a map of settings to a GL program, choosing the program type and
 * keys by kind. Kind 0 treats the program as a VibranceTempFilter and sets vibrance, saturation
 * and temperature; any other kind treats it as a RotationLayer and sets its enlargement and size.
 * get throws IllegalStateException for every kind.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ConfigFlagAdapter implements com.google.common.base.Supplier, ParamsListener {

    public final int kind;

    public ConfigFlagAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void onParams(GlProgram gl_program, Map map) {
        switch (kind) {
            case 0:
                VibranceTempFilter vibranceTempFilter = (VibranceTempFilter) gl_program;
                map.getClass();
                // Missing keys default to 50, and a value that is not an Integer also falls back
                // to 50 below.
                Object vibranceValue = map.getOrDefault("vibrance", 50);
                Integer vibrance = null;
                if (vibranceValue instanceof Integer) {
                    vibrance = (Integer) vibranceValue;
                }
                Object saturationValue = map.getOrDefault("saturation", 50);
                Integer saturation = null;
                if (saturationValue instanceof Integer) {
                    saturation = (Integer) saturationValue;
                }
                Object temperatureValue = map.getOrDefault("temperature", 50);
                Integer temperature = null;
                if (temperatureValue instanceof Integer) {
                    temperature = (Integer) temperatureValue;
                }
                int value = vibrance != null ? vibrance.intValue() : 50;
                // Vibrance and saturation share one set of scaleAndOffsetFloat arguments, while
                // temperature uses a different span and offset.
                vibranceTempFilter.vibrance = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, value, 100.0f, -1.0f);
                value = saturation != null ? saturation.intValue() : 50;
                vibranceTempFilter.saturation = ViewAndTextUtils.scaleAndOffsetFloat(2.0f, value, 100.0f, -1.0f);
                value = temperature != null ? temperature.intValue() : 50;
                vibranceTempFilter.temperature = ViewAndTextUtils.scaleAndOffsetFloat(6000.0f, value, 100.0f, 2000.0f);
                return;

            default:
                RotationLayer bulge = (RotationLayer) gl_program;
                boolean flag = true;
                // The value under default is cast to Integer and unboxed, so it must be present
                // and an Integer.
                int size = ((Integer) MapFactory.getValue(map, "default")).intValue();

                // Save mode counts as on when the key is missing or not a Boolean.
                Object isInSaveMode = MapFactory.lookup(map, "is_in_save_mode");
                if (isInSaveMode instanceof Boolean) {
                    flag = ((Boolean) isInSaveMode).booleanValue();
                }

                // width and height are read only in save mode and are cast and unboxed, so they
                // must then be Integers.
                if (flag) {
                    Object width = MapFactory.lookup(map, "width");
                    int widthValue = (Integer) width;
                    Object height = MapFactory.lookup(map, "height");
                    int heightValue = (Integer) height;
                    // The scaled default is negated before being stored as the enlargement
                    // multiplier.
                    bulge.enlargeMultiplier = -ViewAndTextUtils.scaleAndOffsetFloat(2.0f, size, 100.0f, -1.0f);
                    bulge.width = widthValue;
                    bulge.height = heightValue;
                }

                return;
        }
    }

    @Override
    public Object get() {
        switch (this.kind) {
            default:
                throw new IllegalStateException("library kind " + this.kind);
        }
    }
}
