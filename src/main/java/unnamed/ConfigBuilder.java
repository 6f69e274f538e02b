package unnamed;

import java.util.ArrayList;

public abstract class ConfigBuilder {
    public static final zt1 primaryAdapter;
    public static final zt1 secondaryAdapter;

    public static ArrayList buildConfigs(rs1 internalInput, rs1 jpegInput) {
        ArrayList results = new ArrayList();

        // First config
        qs1 config = new qs1();

        ts1 privKind = ts1.PRIV;
        final yq1 endpoint = vs1.e;

        config.a(zh0.s(
                privKind, internalInput, endpoint));
        config.a(zh0.s(ts1.JPEG,
                jpegInput, endpoint));

        results.add(config);

        // Second config
        config = new qs1();

        config.a(zh0.s(
                privKind, internalInput, endpoint));

        config.a(zh0.s(ts1.JPEG_R,
                jpegInput, endpoint));

        results.add(config);

        return results;
    }

    static {
        w5 factory;

        factory = new w5(7);
        primaryAdapter = new zt1(factory);
        factory = new w5(8);
        secondaryAdapter = new zt1(factory);
    }
}
