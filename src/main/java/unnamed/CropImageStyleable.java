/*
 * Holds only static data: forty index constants, 0 through 39, and the forty-int CropImageView
 * array they index into. Each constant is the position of one value in that array, so
 * CropImageView[CropImageView_cropShape] reads entry 31. The class is abstract and has no instance
 * members, so it is only used through its static fields.
 */
package unnamed;

public abstract class CropImageStyleable {
   /**
    * The indices run without gaps from 0 to 39, in the same order as the array. Inserting or
    * removing an array entry shifts every later position, so all constants after it would have to
    * be renumbered together.
    */
   public static int CropImageView_cornerShape = 0;
   public static int CropImageView_cropAspectRatioX = 1;
   public static int CropImageView_cropAspectRatioY = 2;
   public static int CropImageView_cropAutoZoomEnabled = 3;
   public static int CropImageView_cropBackgroundColor = 4;
   public static int CropImageView_cropBorderCornerColor = 5;
   public static int CropImageView_cropBorderCornerLength = 6;
   public static int CropImageView_cropBorderCornerOffset = 7;
   public static int CropImageView_cropBorderCornerThickness = 8;
   public static int CropImageView_cropBorderLineColor = 9;
   public static int CropImageView_cropBorderLineThickness = 10;
   public static int CropImageView_cropCenterMoveEnabled = 11;
   public static int CropImageView_cropCornerCircleFillColor = 12;
   public static int CropImageView_cropCornerRadius = 13;
   public static int CropImageView_cropFixAspectRatio = 14;
   public static int CropImageView_cropFlipHorizontally = 15;
   public static int CropImageView_cropFlipVertically = 16;
   public static int CropImageView_cropGuidelines = 17;
   public static int CropImageView_cropGuidelinesColor = 18;
   public static int CropImageView_cropGuidelinesThickness = 19;
   public static int CropImageView_cropInitialCropWindowPaddingRatio = 20;
   public static int CropImageView_cropMaxCropResultHeightPX = 21;
   public static int CropImageView_cropMaxCropResultWidthPX = 22;
   public static int CropImageView_cropMaxZoom = 23;
   public static int CropImageView_cropMinCropResultHeightPX = 24;
   public static int CropImageView_cropMinCropResultWidthPX = 25;
   public static int CropImageView_cropMinCropWindowHeight = 26;
   public static int CropImageView_cropMinCropWindowWidth = 27;
   public static int CropImageView_cropMultiTouchEnabled = 28;
   public static int CropImageView_cropSaveBitmapToInstanceState = 29;
   public static int CropImageView_cropScaleType = 30;
   public static int CropImageView_cropShape = 31;
   public static int CropImageView_cropShowCropOverlay = 32;
   public static int CropImageView_cropShowLabel = 33;
   public static int CropImageView_cropShowProgressBar = 34;
   public static int CropImageView_cropSnapRadius = 35;
   public static int CropImageView_cropTouchRadius = 36;
   public static int CropImageView_cropperLabelText = 37;
   public static int CropImageView_cropperLabelTextColor = 38;
   public static int CropImageView_cropperLabelTextSize = 39;
   /**
    * Has exactly forty entries, one for each index constant above, so
    * CropImageView_cropperLabelTextSize = 39 is the last element. None of these fields is final,
    * so code can reassign them at run time.
    */
   public static int[] CropImageView = new int[]{2130969125, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176};
}
