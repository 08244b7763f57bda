/*
 * Holds a version policy's local version, remote version and chosen source, each of which starts
 * at 0.
 */
package unnamed;

public final class VersionResult
{
    public int localVersion = 0;

    public int remoteVersion = 0;

    public int selectedSource = 0;
}
