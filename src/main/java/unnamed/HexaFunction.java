package unnamed;

public interface HexaFunction extends BaseMarker {
   Object apply(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6);
}
