// Stand-in for Firebase Remote Config, which no registry here serves: holds the given settings and defaults; a fetch reads the values of the JSON file that the system property ixroro.remoteConfig names (without it, nothing new), and activate makes them, over the defaults, the active values.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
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
   * Completes with true when activation changed the active values: the defaults, overlaid with the
   * fetched file's values (a JSON object; an object or array value is kept as its JSON text).
   * An unreadable file fails the fetch.
   */
  public synchronized Task<Boolean> fetchAndActivate() {
    Map<String, String> activated = new HashMap<>(defaults);
    String file = System.getProperty("ixroro.remoteConfig");
    if (file != null) {
      try {
        JSONObject fetched = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        for (Iterator<String> keys = fetched.keys(); keys.hasNext(); ) {
          String key = keys.next();
          activated.put(key, fetched.get(key).toString());
        }
      } catch (IOException | JSONException e) {
        return Tasks.forException(e);
      }
    }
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
