/*
 * Two server environments: production and a production test setup.
 */
package unnamed;

public enum ServerEnvironment {
     PROD,

    PROD_TEST;
    private ServerEnvironment() {
    }

}
