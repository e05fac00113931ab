package com.sylarix.utility;

/**
 * A start-up component: the loader creates it by class name and hands it its configuration file.
 */
public interface InitComponent {

    /**
     * Called once at start-up with the real path of the configuration file. The path is null when
     * the container cannot map it to a file.
     */
    void init(String configFile);
}
