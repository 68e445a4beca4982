// Stand-in for Firebase Remote Config, which no registry here serves: holds the given settings and defaults; with no server to fetch from, a fetch brings nothing new and activate makes the defaults the active values.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

  private static FirebaseRemoteConfig instance;

  private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
  private final Map<String, String> defaults = new HashMap<>();
  private Map<String, String> active = new HashMap<>();

  private FirebaseRemoteConfig() {}

  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) {
      instance = new FirebaseRemoteConfig();
    }
    return instance;
  }

  public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    this.settings = settings;
    return Tasks.forResult(null);
  }

  /** Values are kept in their string form, as the values read back are converted from it. */
  public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
    this.defaults.clear();
    for (Map.Entry<String, Object> entry : defaults.entrySet()) {
      this.defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
    }
    return Tasks.forResult(null);
  }

  /**
   * Completes with true when activation changed the active values. Nothing is fetched, so the
   * activated values are the defaults.
   */
  public synchronized Task<Boolean> fetchAndActivate() {
    Map<String, String> activated = new HashMap<>(defaults);
    boolean changed = !activated.equals(active);
    active = activated;
    return Tasks.forResult(changed);
  }

  /** The active values over the defaults, key by key. */
  public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
    Map<String, String> merged = new HashMap<>(defaults);
    merged.putAll(active);
    Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
    for (Map.Entry<String, String> entry : merged.entrySet()) {
      all.put(entry.getKey(), new FirebaseRemoteConfigValue(entry.getValue()));
    }
    return all;
  }
}
