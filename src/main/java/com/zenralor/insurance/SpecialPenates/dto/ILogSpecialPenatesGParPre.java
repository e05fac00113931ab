/*
 * Looks up image records and the user flag that the proposal outlay logic depends on. The image
 * lookup turns each material row for a business number into a name and description pair. The user
 * check turns a user's flag into a numeric 1 or 0 marker, which
 * ILogSpecialPenatesTParPre.dealOutlay stores as its performance outlay.
 */
package com.zenralor.insurance.SpecialPenates.dto;

import com.sylarix.prpall.bl.facade.BLPrpMaterialFacade;
import com.sylarix.prpall.dto.domain.PrpMaterialNewDto;
import com.sylarix.utiall.dbsvr.DBPrpDuser;

import java.util.ArrayList;
import java.util.List;

public class ILogSpecialPenatesGParPre {

	/**
	 * 转义SQL字符串常量中的单引号
	 */
	private static String escapeSql(String value) {
		// Doubling each single quote keeps the value inside a quoted SQL literal, so "AB'C"
		// becomes "AB''C"; null passes through as null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 处理影像信息
	 * 
	 * @param strBusinessNo
	 * @return 影像信息DTO
	 * @throws Exception
	 */
	public List<ImageInformationDTO> dealImageInformation(String strBusinessNo)
			throws Exception {
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>(); // 存储最终影像信息
		BLPrpMaterialFacade blPrpMaterialFacade = new BLPrpMaterialFacade(); // 影像信息BL
		List<PrpMaterialNewDto> prpMateriallist = new ArrayList<PrpMaterialNewDto>();// 存储影像信息
		String strPrpMaterialCon = "";

		// Unlike the query helpers in the proposal class, this facade is given a complete SELECT
		// statement, not just a WHERE fragment.
		strPrpMaterialCon = "SELECT * FROM PRPMATERIAL WHERE BUSINESSNO = '"
				+ escapeSql(strBusinessNo) + "' ";
		// The cast needs the facade to return an ArrayList; any other List type throws
		// ClassCastException. No rows gives an empty result list.
		prpMateriallist = (ArrayList<PrpMaterialNewDto>) blPrpMaterialFacade
				.findByConditions(strPrpMaterialCon);

		for (int i = 0; i < prpMateriallist.size(); i++) {
			PrpMaterialNewDto prpMaterialNewDto = new PrpMaterialNewDto(); // 影像信息
			ImageInformationDTO imageInformationDto = new ImageInformationDTO(); // 单个影像信息
			prpMaterialNewDto = prpMateriallist.get(i);

			imageInformationDto.setImageName(prpMaterialNewDto.getFileName()); // 影像名称
			imageInformationDto.setDescribe(prpMaterialNewDto.getDescription()); // 描述

			listImageInformation.add(imageInformationDto);
		}

		return listImageInformation;
	}

	/**
	 * 处理销售人员描述
	 * 
	 * @param strUserCode
	 *            销售人员代码
	 * 
	 * @return 销售人员描述判定标志，为1的时候为销售人员，为0的时候 非销售人员
	 * 
	 * @throws Exception
	 */
	public double dealsales(String strUserCode) throws Exception {
		DBPrpDuser dbPrpDuser = new DBPrpDuser();
		dbPrpDuser.getInfo(strUserCode);

		// Only the exact flag "121" counts as a salesperson; null, empty or any other flag gives
		// 0.
		if (dbPrpDuser.getUserFlag() != null
				&& !"".equals(dbPrpDuser.getUserFlag())
				&& "121".equals(dbPrpDuser.getUserFlag())) {
			return 1;
		}
		return 0;
	}

}
