/*
 * Holds the selected lighter and matchbox positions, both starting at 0.
 */
package garbeto.simulation.lighter.simulator

import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel() {

  var selectedLighterPos = 0
  var selectedMatchBoxPos = 0
}
