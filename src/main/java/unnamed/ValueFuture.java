package unnamed;

public final class ValueFuture extends a0{
    public final boolean complete(Object value) {
        boolean result = a0.i.b(this,null,value == null ? a0.m : value);

        if (result) {

            a0.c(this);

            return true;
        }

        return false;
    }

    @Override
    public final boolean i(Throwable throwable) {
        return super.i(throwable);
    }
}
