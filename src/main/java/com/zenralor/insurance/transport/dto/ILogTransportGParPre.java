package com.zenralor.insurance.transport.dto;

import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utiall.dbsvr.DBPrpDuser;
import com.sylarix.utility.SysConfig;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/**
 * 货运险公共信息整理: the parts of a transport proposal that do not depend on the certificate
 * type: its image material (影像资料表 PrpMaterial) and whether the handler is a professional
 * agent (用户人员表 DBPrpDuser.getUserFlag).
 */
public class ILogTransportGParPre {
	/**
	 * The name and description of every material record of the business number, in the order of
	 * their serial numbers; an empty list when there are none.
	 */
	public List<ImageInformationDTO> dealImageInformation(String strBusinessNo) throws Exception {
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
		DBManager dbManager = new DBManager();
		try {
			// The data source is looked up by the SysConfig key DDCCDATASOURCE. The finally block
			// closes the manager even when opening or querying throws.
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
			dbManager.prepareStatement("SELECT FileName, Description FROM PrpMaterial WHERE BusinessNo = ? "
					+ "ORDER BY SerialNo");
			// The business number is bound as a parameter, so it never becomes part of the SQL
			// text.
			dbManager.setString(1, strBusinessNo);
			ResultSet resultSet = dbManager.executePreparedQuery();
			while (resultSet.next()) {
				ImageInformationDTO imageInformationDto = new ImageInformationDTO();
				imageInformationDto.setImageName(dbManager.getString(resultSet, 1));
				imageInformationDto.setDescribe(dbManager.getString(resultSet, 2));
				listImageInformation.add(imageInformationDto);
			}
			// This line is reached only after every row has been read without error.
			resultSet.close();
		} finally {
			dbManager.close();
		}
		return listImageInformation;
	}

	/**
	 * Returns 1.0 only when the user's flag is exactly "121"; a null, empty or other flag gives
	 * 0.0.
	 */
	public double dealsales(String strUserCode) throws Exception {
		DBPrpDuser dbPrpDuser = new DBPrpDuser();
		dbPrpDuser.getInfo(strUserCode);
		// Comparing from the literal's side means a null flag yields 0.0 instead of throwing. The
		// result is a double, not a boolean.
		return "121".equals(dbPrpDuser.getUserFlag()) ? 1.0 : 0.0;
	}
}
