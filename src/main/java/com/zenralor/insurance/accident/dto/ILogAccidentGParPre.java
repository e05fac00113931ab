/*
 * Turns stored claim image records and user flags into results the claim flow can use.
 * dealImageInformation queries PRPMATERIAL by business number through the material facade and
 * copies each row's file name and description into a new ImageInformationDTO. dealsales loads one
 * user by code and reports whether its flag marks an agent. The two methods share no state, so
 * they can be called in any order.
 */
package com.zenralor.insurance.accident.dto;

import com.sylarix.prpall.bl.facade.BLPrpMaterialFacade;
import com.sylarix.prpall.dto.domain.PrpMaterialNewDto;
import com.sylarix.utiall.dbsvr.DBPrpDuser;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields, so one instance can serve repeated calls.
 */
public class ILogAccidentGParPre {

	

	/**
	 * 
	 * 功能描述：理赔影像件信息
	 * @param strBusinessNo 业务号
	 * @return 理赔影像件信息列表
	 * @throws Exception
	 */
	public List<ImageInformationDTO> dealImageInformation(String strBusinessNo)throws Exception{
		// 定义理赔影像件信息列表集合
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
		// 初始化影像件BLFacade
		BLPrpMaterialFacade blPrpMaterialFacade = new BLPrpMaterialFacade();
		// 定义影像件信息
		List<PrpMaterialNewDto> prpMateriallist = new ArrayList<PrpMaterialNewDto>();
		// 定义查询条件（单引号转义，防止SQL注入）
		String strPrpMaterialCon = "";
		// Doubles each single quote so that a quote in the business number stays inside the SQL
		// string literal. For example, AB'1 becomes AB''1.
		String safeBusinessNo = strBusinessNo == null ? null : strBusinessNo.replace("'", "''");
		strPrpMaterialCon="SELECT * FROM PRPMATERIAL WHERE BUSINESSNO = '"+safeBusinessNo+"' ";
		// 调用接口查询影像件信息
		prpMateriallist = (ArrayList<PrpMaterialNewDto>) blPrpMaterialFacade.findByConditions(strPrpMaterialCon);
		// 遍历影像件信息
		for(int i=0; i<prpMateriallist.size(); i++) {
			// 初始化影像件DTO
			PrpMaterialNewDto prpMaterialNewDto = new PrpMaterialNewDto();
			// 初始化理赔影像件信息
			ImageInformationDTO imageInformationDto = new ImageInformationDTO();
			// 取得影像件数据
			prpMaterialNewDto = prpMateriallist.get(i);
			// 组装影像件名称
			imageInformationDto.setImageName(prpMaterialNewDto.getFileName());
			// 组装描述
			imageInformationDto.setDescribe(prpMaterialNewDto.getDescription());
			// 添加理赔影像列表集合
			listImageInformation.add(imageInformationDto);
		}
		// Keeps the query's row order, and is empty when no material row matches.
		return listImageInformation;
	}

	

	/**
	 * 
	 * 功能描述： 确认理赔请求代理人身份
	 * @param strUserCode 人员代码
	 * @return 用户标志为121时返回1，否则返回0
	 * @throws Exception
	 */
	public double dealsales(String strUserCode) throws Exception {
		// 初始化人员信息
		DBPrpDuser dbPrpDuser = new DBPrpDuser();
		// 查询人员信息
		dbPrpDuser.getInfo(strUserCode);
		// 判断用户标志是否为121
		if (dbPrpDuser.getUserFlag() != null && !"".equals(dbPrpDuser.getUserFlag()) && "121".equals(dbPrpDuser.getUserFlag())) {
			// Only the exact flag 121 gives 1. A null, empty or other flag gives 0.
			return 1;
		}
		else {
			return 0;
		}
	}
}
