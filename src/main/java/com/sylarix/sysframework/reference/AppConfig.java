package com.sylarix.sysframework.reference;

import com.sylarix.utility.SysConst;
import com.sylarix.utility.error.UserException;

import java.io.File;

/**
 * <p>Title: 应用配置</p>
 * <p>Description: reads a setting by its qualified name "file.KEY". The only file the code names is
 * "sysconst", the system constants of SysConstConfig.xml (see SysConst).</p>
 */
public class AppConfig {

    /**
     * The value of "sysconst.KEY", null when the key is not set. Settings that cannot be read fail
     * as an IllegalStateException.
     */
    public static String get(String name) {
        try {
            // Only the part after the first '.' is the key, so "sysconst.KEY" reads KEY; without a
            // '.', indexOf gives -1 and the whole name is the key.
            return SysConst.getProperty(name.substring(name.indexOf('.') + 1));
        } catch (UserException e) {
            // Unchecked, so callers need no throws clause; the original error stays as the cause.
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /**
     * Loads the settings from the SysConstConfig.xml of the given configuration folder.
     */
    public static void configure(String configPath) throws Exception {
        SysConst.init(configPath + File.separator + "SysConstConfig.xml", true);
    }
}
