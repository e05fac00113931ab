package com.zenralor.insurance.vehicle.dto;

import com.sylarix.claim.bl.action.domain.BLPrpLcompensateAction;
import com.sylarix.claim.dto.domain.PrpLchargeDto;
import com.sylarix.claim.resource.dtofactory.domain.DBPrpLcharge;
import com.sylarix.platform.bl.facade.BLPrpDuserFacade;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.prpall.blsvr.tb.BLPrpWebSource;
import com.sylarix.prpall.dbsvr.lp.DBPrpLclaim;
import com.sylarix.prpall.dbsvr.lp.DBPrpLcompensate;
import com.sylarix.prpall.dbsvr.lp.DBPrpLprepay;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

public class ILogVehicleParameter {
	
	//日期格式化
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
	private String nowUserCode = null;


	
	/**
	 * 转换赔款参数到VEHICLE
	 * @param editType
	 * @param strCompensateno
	 * @param strDLComCode
	 * @param strUserCode
	 * @return
	 * @throws Exception
	 */
	public VehicleProposalDTO preCParameter(String editType,String strCompensateno,String strDLComCode,String strUserCode) throws Exception{
		
		//以"null_"开头的用户代码：记下当前用户，稍后查询其是否为销售人员
		if(strUserCode!=null && strUserCode.startsWith("null_")){
			nowUserCode = strUserCode.replace("null_", "");
			strUserCode = "";
		}
		
		VehicleProposalDTO vehicleProposalDto = new VehicleProposalDTO(); //定义一个车险提案信息类
		DBPrpLcompensate dbPrpLcompensate = new DBPrpLcompensate();
		DBPrpLclaim dbPrpLclaim = new DBPrpLclaim();
		ClaimJurListDTO claimJurListDTO = new ClaimJurListDTO();
		dbPrpLcompensate.getInfo(strCompensateno);
		dbPrpLclaim.getInfo(dbPrpLcompensate.getClaimNo());
		String strRiskCode  = "";
		Double sumPaid = 0.0;
		strRiskCode = dbPrpLcompensate.getRiskCode();
		claimJurListDTO.setPolicyNo(dbPrpLcompensate.getPolicyNo());
		vehicleProposalDto.setProposalCode(strCompensateno);
		
		vehicleProposalDto.setInsuranceClass(dbPrpLcompensate.getClassCode());
		vehicleProposalDto.setInsuranceType(strRiskCode);
	
		claimJurListDTO.setRepeatPaid(dbPrpLcompensate.getTimes());
		
		if(strUserCode != null && !"".equals(strUserCode))
			vehicleProposalDto.setUnderWritingCode(strUserCode);
		DBManager dbManager = new DBManager();
		new BLPrpLcompensateAction();
		try{
			dbManager.open(AppConfig.get("sysconst.DBJNDI"));
			//通融费用大于0即为通融赔付
			String tpSql = "select ACCOMMODFEE from PRPLSPECIALFEE where COMPENSATEBZ='" + 
			quoteLiteral(dbPrpLcompensate.getCompensateNo()) + "' or COMPENSATEBI='" + quoteLiteral(dbPrpLcompensate.getCompensateNo()) + "'";
			ResultSet rs = dbManager.executeQuery(tpSql);
			boolean isTp = false;
			while(rs.next()){
				String tpFeeStr = rs.getString("ACCOMMODFEE");
				double tpFeeDouble = Double.parseDouble(tpFeeStr);
				if(tpFeeDouble > 0.0){
					isTp = true;
					break;
				}
			}
			if(isTp)
				claimJurListDTO.setTongRong("Y");
			else
				claimJurListDTO.setTongRong("N");
			//同一报案下同险类的赔款合计
			tpSql = "select SUMPAID from PRPLCOMPENSATE where CLASSCODE ='" + quoteLiteral(dbPrpLcompensate.getClassCode()) + 
			"' and CLAIMNO in(select a.claimno from prplclaim a where a.registno = '" + quoteLiteral(dbPrpLclaim.getRegistNo()) + "')";
			rs = dbManager.executeQuery(tpSql);
			while(rs.next()){
				sumPaid = sumPaid + new Double(rs.getString("SUMPAID"));
			}
			rs.close();
			claimJurListDTO.setSumPaid(sumPaid);
			if(sumPaid.doubleValue() == 0.0)
				claimJurListDTO.setZeroPaid("Y");
			//险类05：除费用代码13、14外存在金额大于0的理赔费用时标记
			if("05".equals(dbPrpLcompensate.getClassCode())){
				DBPrpLcharge dbPrplcharge = new DBPrpLcharge(dbManager);
				String chargeCondition = "compensateno='" + quoteLiteral(strCompensateno) + "'";
				Collection prpLchargeDtoList = dbPrplcharge.findByConditions(chargeCondition);
				Iterator chargeIterator = prpLchargeDtoList.iterator();
				while(chargeIterator.hasNext()){
					PrpLchargeDto prpLchargeDto = (PrpLchargeDto)chargeIterator.next();
					if(!prpLchargeDto.getChargeCode().equals("13") && !prpLchargeDto.getChargeCode().equals("14")
							&& prpLchargeDto.getChargeAmount() > 0.0){
						claimJurListDTO.setLpfyPaid("Y");
						break;
					}
				}
			}
		}catch(Exception exception){
			throw exception;
		}finally{
			dbManager.close();
		}
		vehicleProposalDto.setClaimJurListDTO(claimJurListDTO);
		if(nowUserCode != null && !"".equals(nowUserCode)){
			
			BLPrpDuserFacade bLPrpDuserFacade = new BLPrpDuserFacade();
			PrpDuserDto prpDuserDto =  bLPrpDuserFacade.findByPrimaryKey(nowUserCode);
			String isSales = prpDuserDto.getIsSales();
			if(isSales == null || "".equals(isSales))
				isSales = "0";
			vehicleProposalDto.setAttributeH(isSales);
			
		}
		return vehicleProposalDto;
	}

	/**
	 * 转换预付参数到VEHICLE
	 * @param editType
	 * @param strPreCompensateno
	 * @param strDLComCode
	 * @param strUserCode
	 * @return
	 * @throws Exception
	 */
	public VehicleProposalDTO preYParameter(String editType,String strPreCompensateno,String strDLComCode,String strUserCode) throws Exception{
		
		//以"null_"开头的用户代码：记下当前用户，稍后查询其是否为销售人员
		if(strUserCode!=null && strUserCode.startsWith("null_")){
			nowUserCode = strUserCode.replace("null_", "");
			strUserCode = "";
		}
		
		VehicleProposalDTO vehicleProposalDto = new VehicleProposalDTO(); //定义一个车险提案信息类
		DBPrpLprepay dbPrpLprepay = new DBPrpLprepay();  //定义一个预付信息数据对象
		ClaimJurListDTO claimJurListDTO = new ClaimJurListDTO();
		dbPrpLprepay.getInfo(strPreCompensateno);
		Double sumPrePaid = null;
		DBPrpLcompensate dbPrpLcompensate = new DBPrpLcompensate();
		String strRiskCode  = "";
		strRiskCode = dbPrpLcompensate.getRiskCode();
		claimJurListDTO.setPolicyNo(dbPrpLcompensate.getPolicyNo());
		vehicleProposalDto.setProposalCode(strPreCompensateno);
		
		vehicleProposalDto.setInsuranceClass(dbPrpLcompensate.getClassCode());
		vehicleProposalDto.setInsuranceType(strRiskCode);
	
		claimJurListDTO.setRepeatPaid(dbPrpLcompensate.getTimes());
		
		sumPrePaid= new Double(dbPrpLprepay.getSumPrePaid());
		if(strUserCode != null && !"".equals(strUserCode))
			vehicleProposalDto.setUnderWritingCode(strUserCode);
		claimJurListDTO.setSumPrepaid(sumPrePaid);
		DBManager dbManager = new DBManager();
		
		dbManager.close();	
		vehicleProposalDto.setClaimJurListDTO(claimJurListDTO);
		if(nowUserCode != null && !"".equals(nowUserCode)){
			
			BLPrpDuserFacade bLPrpDuserFacade = new BLPrpDuserFacade();
			PrpDuserDto prpDuserDto =  bLPrpDuserFacade.findByPrimaryKey(nowUserCode);
			String isSales = prpDuserDto.getIsSales();
			if(isSales == null || "".equals(isSales))
				isSales = "0";
			vehicleProposalDto.setAttributeH(isSales);
			
		}
		return vehicleProposalDto;
	}
		/**
		 * 根据成员变量和其他参数，组成一个页面代码对象并返回这个页面代码对象
		 * @param strCertiType ---页面代码使用单证种类
		 * @param strClassCode ---页面代码对应的险类代码
		 * @param strRiskCode  ---险种代码
		 * @param strBusinessNo ---业务流程号
		 * @param strEndorType  ----批改类型
		 * @return
		 * @throws Exception
		 */
		private VehicleRequestDTO dealVehicleRequest(
				String strCertiType,String strClassCode,String strRiskCode,
				String strBusinessNo,String strEndorType
				)throws Exception{
			
			VehicleRequestDTO vehicleRequestDto = new VehicleRequestDTO();

			BLPrpWebSource blPrpWebSource = new  BLPrpWebSource();
			
			String strPrpWebSourceCon = "";
			String strPageCode = "";
			
			vehicleRequestDto.setMessageId(strBusinessNo);
			vehicleRequestDto.setReqeustDate(sdf.parse(sdf.format(new Date())));
			vehicleRequestDto.setRequestOrigin("VERO01");
			vehicleRequestDto.setSystemId("VEST01");	
			
			if("T".equals(strCertiType)){
				strPrpWebSourceCon = " CLASSCODE = '" + quoteLiteral(strClassCode) + "' AND RISKCODE = '" + 
				quoteLiteral(strRiskCode) + "' AND CERTITYPE = '" + quoteLiteral(strCertiType) + "' AND VALIDSTATUS = '1'";
			}else if("E".equals(strCertiType)){
				strPrpWebSourceCon = " CLASSCODE = '" + quoteLiteral(strClassCode) + "' AND ENDORTYPE = '" + 
				quoteLiteral(strEndorType) + "' AND CERTITYPE = '" + quoteLiteral(strCertiType) + "' AND VALIDSTATUS = '1'";
			}
			strPageCode = blPrpWebSource.findPageCode(strPrpWebSourceCon);       //未找到页面代码时使用默认值
			if(strPageCode==null||"".equals(strPageCode))
				vehicleRequestDto.setPageCode("VEPN09");
			else
				vehicleRequestDto.setPageCode(strPageCode);
			return vehicleRequestDto;
			
		}

		/**
		 * 将值中的单引号转义，用于SQL字符串常量
		 * @param value
		 * @return
		 */
		private static String quoteLiteral(String value){
			return value == null ? null : value.replace("'", "''");
		}
}
