/*
 * Builds two surface combinations that share a PRIV stream at internalInput size. The first pairs
 * it with a JPEG stream at jpegInput size, and the second with a JPEG_R stream at that size.
 * Loading the class also creates two static FactoryAdapter instances.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ConfigBuilder {
    public static final FactoryAdapter primaryAdapter;
    public static final FactoryAdapter secondaryAdapter;

    public static ArrayList buildConfigs(ConfigSize internalInput, ConfigSize jpegInput) {
        ArrayList results = new ArrayList();

        // First config
        SurfaceCombination config = new SurfaceCombination();

        // The same use case is applied to every surface in both combinations.
        final StreamUseCase endpoint = StreamUseCases.DEFAULT;

        config.addSurfaceConfig(SurfaceConfig.create(
                ConfigType.PRIV, internalInput, endpoint));
        config.addSurfaceConfig(SurfaceConfig.create(ConfigType.JPEG,
                jpegInput, endpoint));

        // Index 0 of the result is PRIV plus JPEG, and index 1 is PRIV plus JPEG_R.
        results.add(config);

        // Second config
        config = new SurfaceCombination();

        config.addSurfaceConfig(SurfaceConfig.create(
                ConfigType.PRIV, internalInput, endpoint));

        config.addSurfaceConfig(SurfaceConfig.create(ConfigType.JPEG_R,
                jpegInput, endpoint));

        results.add(config);

        return results;
    }

    static {
        // The two adapters differ only in the kind passed to KindedFactory, and each is built once
        // when the class loads.
        primaryAdapter = new FactoryAdapter(new KindedFactory(7));
        secondaryAdapter = new FactoryAdapter(new KindedFactory(8));
    }
}
