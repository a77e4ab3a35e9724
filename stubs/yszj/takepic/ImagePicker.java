/*
 * Stand-in for the yszj.takepic image picker (not served by any registry): the shared settings that
 * ImageGridActivity reads when it opens.
 */
package yszj.takepic;

import yszj.takepic.util.GlideImageLoader;

public class ImagePicker {

    private static final ImagePicker INSTANCE = new ImagePicker();

    private GlideImageLoader imageLoader = new GlideImageLoader();
    private boolean multiMode = true;
    private int selectLimit = 9;
    private boolean crop;
    private int outPutX = 800;
    private int outPutY = 800;
    private boolean showCamera;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public void setImageLoader(GlideImageLoader loader) { imageLoader = loader; }

    public void setMultiMode(boolean multi) { multiMode = multi; }

    public void setSelectLimit(int limit) { selectLimit = limit; }

    /** In single mode the picture is cut to outPutX x outPutY around its centre. */
    public void setCrop(boolean cut) { crop = cut; }

    public void setOutPutX(int x) { outPutX = x; }

    public void setOutPutY(int y) { outPutY = y; }

    /** Puts a 拍照 button over the grid. */
    public void setShowCamera(boolean show) { showCamera = show; }

    public GlideImageLoader getImageLoader() { return imageLoader; }

    public boolean isMultiMode() { return multiMode; }

    public int getSelectLimit() { return selectLimit; }

    public boolean isCrop() { return crop; }

    public int getOutPutX() { return outPutX; }

    public int getOutPutY() { return outPutY; }

    public boolean isShowCamera() { return showCamera; }
}
