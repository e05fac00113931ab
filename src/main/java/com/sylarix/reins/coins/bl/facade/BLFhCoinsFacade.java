package com.sylarix.reins.coins.bl.facade;

import com.sylarix.reins.coins.dto.domain.FhCoinsDto;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConfig;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>Title: BLFhCoinsFacade</p>
 * <p>Description: 共保合约共保人 (FhCoins) facade: reads the coinsurers of coinsurance treaties by
 * conditions.</p>
 */
public class BLFhCoinsFacade {
	/**
	 * The FhCoins rows of the conditions (the text after WHERE), as FhCoinsDto objects.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			Collection collection = new ArrayList();
			// Only ShareRate is selected, so every other field of the returned dtos stays at its
			// default.
			ResultSet res = dbManager.executeQuery("SELECT ShareRate FROM FhCoins WHERE " + conditions);
			while (res.next()) {
				FhCoinsDto fhCoinsDto = new FhCoinsDto();
				fhCoinsDto.setShareRate(dbManager.getDouble(res, "ShareRate"));
				collection.add(fhCoinsDto);
			}
			res.close();
			return collection;
		} finally {
			dbManager.close();
		}
	}
}
