// Stand-in for dycpubpickerlib's ImageItem (com.example.dycpubpickerlib.bean): one picked image,
// handed over in the "image_picker_imgge_list" extra.
package com.example.dycpubpickerlib.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
}
