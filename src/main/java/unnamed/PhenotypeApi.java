/*
 * Creates, at class load, one shared SessionStore named Phenotype.API from a CacheConfig and an
 * EffectTransformer.
 */
package unnamed;

public abstract class PhenotypeApi {
  public static final SessionStore API;

  static {
    EffectTransformer effectTransformer = new EffectTransformer(7);
    CacheConfig callbackApi = new CacheConfig(10);
    API = new SessionStore("Phenotype.API", callbackApi, effectTransformer);
  }
}
