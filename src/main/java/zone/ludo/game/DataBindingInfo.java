/*
 * Marker class that carries the BindingBuildInfo annotation for data binding.
 */
package zone.ludo.game;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
