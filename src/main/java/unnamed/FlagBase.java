/*
 * Empty generic base that the typed flag reader classes extend to fix their value type.
 */
package unnamed;

public class FlagBase<T>
{
}
