package unnamed;

/**
 * A model's type and whether it is downloaded, as ModelInfoEncoder writes them.
 */
public final class ModelInfo {
    public final Object modelType;
    public final boolean downloaded;

    public ModelInfo(Object modelType, boolean downloaded) {
        this.modelType = modelType;
        this.downloaded = downloaded;
    }
}
