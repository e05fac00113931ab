/*
 * Caches the configuration values of system "prpall" in a static map. getProperty answers from the
 * map, or loads the value through BLUtiPlatConfigFacade and stores it there. clear empties the map
 * so that later reads reload from the facade. Both methods are synchronized on the class, so loads
 * and clears never interleave.
 */
package com.sylarix.utility;

import com.sylarix.platform.bl.facade.BLUtiPlatConfigFacade;
import com.sylarix.platform.dto.domain.UtiPlatConfigDto;
import com.sylarix.utility.error.UserException;

import java.util.HashMap;

public class SysConfig {
	public final static String SYSTEM_CODE = "prpall";

	private static HashMap props = new HashMap();
	private static int times = 0, cacheTimes = 0;

	public SysConfig() {

	}

	/**
	 * clear the cache
	 */
	public static synchronized void clear() {
		props.clear();
		System.out.println("Clear SysConfig cahce success!");
	}

	/**
	 * find the value of key
	 */
	public static synchronized String getProperty(String key)
			throws UserException {
		if (props.containsKey(key)) {
			return (String) props.get(key);
		}
		String value = null;
		try {
			BLUtiPlatConfigFacade BLUtiPlatConfigFacade = new BLUtiPlatConfigFacade();
			UtiPlatConfigDto utiPlatConfigDto = BLUtiPlatConfigFacade
					.findByPrimaryKey("prpall", key);

			// A missing row is never cached, so each later call for that key queries again.
			if (utiPlatConfigDto == null) {
				throw new UserException(-98, -4,
						"SysConfig.getProperty(\"" + key + "\")");
			}

			value = utiPlatConfigDto.getParamValue();
			// A null parameter value is cached too, and containsKey then returns that null without
			// another lookup.
			props.put(key, value);

		} catch (Exception e) {
			throw new UserException(-98, -7,
					"SysConfig.getProperty(\"" + key + "\")", e.getMessage());
		}

		return value;
	}

}
