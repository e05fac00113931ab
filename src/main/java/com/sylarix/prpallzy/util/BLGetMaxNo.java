package com.sylarix.prpallzy.util;

import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 批次号: the number of a batch sent to the agricultural insurance platform, the company code, the
 * time (yyyyMMddHHmmss) and five digits of the sequence AgriBatchNo_SEQ.
 */
public class BLGetMaxNo {

	public String getMaxNo(String comCode) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open(AppConfig.get("sysconst.DBJNDI"));
			ResultSet resultSet = dbManager.executeQuery("SELECT AgriBatchNo_SEQ.NEXTVAL FROM DUAL");
			try {
				resultSet.next();
				// Keeps the last five digits of the sequence value. For example, 1234567 gives
				// 34567, and 42 is padded to 00042. The suffix therefore repeats every 100000
				// sequence values.
				long serial = resultSet.getLong(1) % 100000;
				// The result is the comCode, then 14 time digits, then 5 serial digits, so its
				// length is the comCode length plus 19.
				return comCode + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
						+ new DecimalFormat("00000").format(serial);
			} finally {
				resultSet.close();
			}
		} finally {
			dbManager.close();
		}
	}
}
