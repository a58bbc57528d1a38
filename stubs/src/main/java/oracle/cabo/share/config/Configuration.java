// Stand-in for the HTML UI toolkit (oracle.cabo): a configuration names where the
// toolkit's generated files (image and style caches) live, as URIs and file paths.
package oracle.cabo.share.config;

public interface Configuration
{
  String IMAGES_CACHE_DIRECTORY = "imagesCacheDirectory";
  String STYLES_CACHE_DIRECTORY = "stylesCacheDirectory";

  /** The URI of a directory key (a relative one under contextURI), or null. */
  String getURI(String key, String contextURI);
  /** The file path of a directory key (a relative one under contextPath), or null. */
  String getPath(String key, String contextPath);

  /** The configuration registered (ConfigurationImpl.register()) under the name, or null. */
  static Configuration getConfiguration(String name)
  {
    return ConfigurationImpl.getRegistered(name);
  }
}
