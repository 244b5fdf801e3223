// Stand-in for Fresco's ImagePipelineFactory: the members this app calls.
package com.facebook.imagepipeline.core;

public class ImagePipelineFactory {
    static final ImagePipelineFactory INSTANCE = new ImagePipelineFactory();
    public final ImagePipeline imagePipeline = new ImagePipeline();

    public static ImagePipelineFactory getInstance() {
        return INSTANCE;
    }
}
