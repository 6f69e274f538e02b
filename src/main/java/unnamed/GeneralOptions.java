package unnamed;

public final class GeneralOptions {
    public final boolean allowMultiple;
    public final boolean usePhotoPicker;
    public final Long limit;

    public GeneralOptions(boolean allowMultiple, boolean usePhotoPicker, Long limit) {
        this.allowMultiple = allowMultiple;
        this.usePhotoPicker = usePhotoPicker;
        this.limit = limit;
    }

    @Override
    public boolean equals(Object other) {
        if (other != null && GeneralOptions.class.equals(other.getClass())) {
            if (this != other) {
                GeneralOptions it = (GeneralOptions)other;
                if (!w63.a(this.allowMultiple, it.allowMultiple) || !w63.a(this.usePhotoPicker, it.usePhotoPicker) || !w63.a(this.limit, it.limit)) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = GeneralOptions.class.hashCode() * 31;
        result = (w63.b(this.allowMultiple) + result) * 31;
        result = (w63.b(this.usePhotoPicker) + result) * 31;
        return w63.b(this.limit) + result;
    }

    @Override
    public String toString() {
        return "GeneralOptions(allowMultiple=" + this.allowMultiple + ", usePhotoPicker=" + this.usePhotoPicker + ", limit=" + this.limit + ')';
    }
}
