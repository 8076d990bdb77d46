/*
 * Empty marker class that carries the data binding build annotation and holds nothing.
 */
package de.zennofen.app;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
