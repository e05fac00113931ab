package com.zenralor.insurance.plant.dto;

import com.sylarix.prpall.blsvr.cb.BLPrpCPfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCPplan;
import com.sylarix.prpall.blsvr.cb.BLPrpCfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCplan;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPfeeTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPplanTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCfeeTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCplanTg;
import com.sylarix.prpall.schema.PrpCPfeeSchema;
import com.sylarix.prpall.schema.PrpCPplanSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.utiall.blsvr.BLPrpDcurrency;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class ILogPlantEParPreTg {

	/**
	 * The pattern uses "hh" (12-hour clock), so the appended " 00:00:00" parses as midnight.
	 * SimpleDateFormat keeps parse state inside the object, so one instance of this class must not
	 * be used by more than one thread at a time.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

	
	/**
	 * 币种信息（flag: before 保存前 / end 保存后）
	 * @param strBusinessNo ,flag
	 * @return CurrencyTypeDTO 币种信息类
	 */ 	
	public CurrencyTypeDTO dealECurrencyType(String strBusinessNo,String flag) throws Exception {	
		
		// Only the first fee row found for the policy is used; if none is found, or flag is
		// neither "before" nor "end", the DTO comes back with no fields set.
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		String strPrpFeeCon = "";
		//保存前
		if("before".equals(flag)){		
			BLPrpCfee blPrpCfee = new BLPrpCfee();
			// Doubling single quotes keeps the business number a single SQL string literal.
			// String.valueOf turns a null number into the text "null", so a null input searches
			// for a policy literally numbered "null".
			strPrpFeeCon = " POLICYNO = '"+String.valueOf(strBusinessNo).replace("'", "''")+"'";
			blPrpCfee.query(strPrpFeeCon);
			if(blPrpCfee.getSize()>0)
			{
				PrpCfeeSchema prpCfeeSchema = new PrpCfeeSchema();
				prpCfeeSchema = blPrpCfee.getArr(0);
				currencyTypeDto.setSumCurrencyCode(prpCfeeSchema.getCurrency2());
				currencyTypeDto.setSumCurrencyName(blPrpDcurrency.translateCode(prpCfeeSchema.getCurrency2(), true));
				// The exchange rate is set only when the stored text is non-empty; a value that is
				// not numeric throws NumberFormatException and aborts the whole call.
				if(prpCfeeSchema.getExchangeRate2()!=null && !"".equals(prpCfeeSchema.getExchangeRate2()))
				currencyTypeDto.setExchangeRate(Double.parseDouble(prpCfeeSchema.getExchangeRate2()));
				currencyTypeDto.setPayCurrency(prpCfeeSchema.getCurrency1());
				currencyTypeDto.setOriginalCurrency(prpCfeeSchema.getCurrency());
			}
		}
		//保存后
		else if("end".equals(flag)){
			
			// "end" reads the PrpCPfee rows in place of PrpCfee; the field mapping is the same as
			// in the "before" branch.
			BLPrpCPfee blPrpCPfee = new BLPrpCPfee();
			strPrpFeeCon =" POLICYNO = '"+String.valueOf(strBusinessNo).replace("'", "''")+"'";
			blPrpCPfee.query(strPrpFeeCon);
			if(blPrpCPfee.getSize()>0)
			{
				PrpCPfeeSchema prpCPfeeSchema = new PrpCPfeeSchema();
				prpCPfeeSchema = blPrpCPfee.getArr(0);
				currencyTypeDto.setSumCurrencyCode(prpCPfeeSchema.getCurrency2());
				currencyTypeDto.setSumCurrencyName(blPrpDcurrency.translateCode(prpCPfeeSchema.getCurrency2(), true));
				if(prpCPfeeSchema.getExchangeRate2()!=null && !"".equals(prpCPfeeSchema.getExchangeRate2()))
				currencyTypeDto.setExchangeRate(Double.parseDouble(prpCPfeeSchema.getExchangeRate2()));
				currencyTypeDto.setPayCurrency(prpCPfeeSchema.getCurrency1());
				currencyTypeDto.setOriginalCurrency(prpCPfeeSchema.getCurrency());
			}
		}
		return currencyTypeDto;
	}

	
	
	/**
	 * 币种信息，取Tg表（flag: before 保存前 / end 保存后）
	 * @param strBusinessNo ,flag
	 * @return CurrencyTypeDTO 币种信息类
	 */ 	
	public CurrencyTypeDTO dealECurrencyTypeTg(String strBusinessNo,String flag) throws Exception {	
		
		// Same mapping as dealECurrencyType, but reads the Tg tables, and the DB classes are given
		// a full SELECT statement rather than only a WHERE condition.
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		String strPrpFeeCon = "";
		//保存前
		if("before".equals(flag)){		
			// This receives a complete SELECT, unlike BLPrpCfee.query, which is given only the
			// condition.
			DBPrpCfeeTg blPrpCfee = new DBPrpCfeeTg();
			strPrpFeeCon = " select * from PrpCfeeTg where  POLICYNO = '"+String.valueOf(strBusinessNo).replace("'", "''")+"'";
			Vector<PrpCfeeSchema> vector = blPrpCfee.findByConditions(strPrpFeeCon);
			if(vector.size()>0)
			{
				PrpCfeeSchema prpCfeeSchema = new PrpCfeeSchema();
				prpCfeeSchema = vector.get(0);
				currencyTypeDto.setSumCurrencyCode(prpCfeeSchema.getCurrency2());
				currencyTypeDto.setSumCurrencyName(blPrpDcurrency.translateCode(prpCfeeSchema.getCurrency2(), true));
				if(prpCfeeSchema.getExchangeRate2()!=null && !"".equals(prpCfeeSchema.getExchangeRate2()))
				currencyTypeDto.setExchangeRate(Double.parseDouble(prpCfeeSchema.getExchangeRate2()));
				currencyTypeDto.setPayCurrency(prpCfeeSchema.getCurrency1());
				currencyTypeDto.setOriginalCurrency(prpCfeeSchema.getCurrency());
			}
		}
		//保存后
		else if("end".equals(flag)){
			
			DBPrpCPfeeTg blPrpCPfee = new DBPrpCPfeeTg();
			strPrpFeeCon =" select * from PrpCPfeeTg where POLICYNO = '"+String.valueOf(strBusinessNo).replace("'", "''")+"'";
			Vector<PrpCPfeeSchema> vector = blPrpCPfee.findByConditions(strPrpFeeCon);
			if(vector.size()>0)
			{
				PrpCPfeeSchema prpCPfeeSchema = new PrpCPfeeSchema();
				prpCPfeeSchema = vector.get(0);
				currencyTypeDto.setSumCurrencyCode(prpCPfeeSchema.getCurrency2());
				currencyTypeDto.setSumCurrencyName(blPrpDcurrency.translateCode(prpCPfeeSchema.getCurrency2(), true));
				if(prpCPfeeSchema.getExchangeRate2()!=null && !"".equals(prpCPfeeSchema.getExchangeRate2()))
				currencyTypeDto.setExchangeRate(Double.parseDouble(prpCPfeeSchema.getExchangeRate2()));
				currencyTypeDto.setPayCurrency(prpCPfeeSchema.getCurrency1());
				currencyTypeDto.setOriginalCurrency(prpCPfeeSchema.getCurrency());
			}
		}
		return currencyTypeDto;
	}
	
	
	/**
	 * 上传承保数据--缴费计划（flag: before 保存前 / end 保存后）
	 * @param strBusinessNo,strPayTimes,flag
	 * @return List<ChargeScheduleEOForServiceDTO> 
	 */ 
	public List<ChargeScheduleEOForServiceDTO> dealEChargeScheduleEOForService(String strBusinessNo,String strPayTimes,String flag) throws Exception {

		// Returns one entry per plan row in SERIALNO order; the list is empty when the policy has
		// no plan rows or flag is neither "before" nor "end".
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();

		new BLPrpDcurrency();
		String strPrpTplanCon = "";
		
		//保存前
		if("before".equals(flag)){	
			BLPrpCplan blPrpCplan = new BLPrpCplan();
			// ORDER BY SERIALNO keeps the schedule entries in instalment order in the returned
			// list.
			strPrpTplanCon =" POLICYNO = '"+String.valueOf(strBusinessNo).replace("'", "''")+"' ORDER BY SERIALNO ";
			blPrpCplan.query(strPrpTplanCon);
			for(int i=0;i<blPrpCplan.getSize();i++){
				ChargeScheduleEOForServiceDTO  chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
				PrpCplanSchema prpCplanSchema = new PrpCplanSchema();
				prpCplanSchema = blPrpCplan.getArr(i);
				//支付次数
				chargeScheduleEOForServiceDto.setPayTimes(prpCplanSchema.getPayNo());
				//付款开始时间
				if(prpCplanSchema.getPlanStartDate()!=null && !"".equals(prpCplanSchema.getPlanStartDate()))
				chargeScheduleEOForServiceDto.setStartTime(sdf.parse(prpCplanSchema.getPlanStartDate()+" 00:00:00"));
				//付款结束时间
				if(prpCplanSchema.getPlanDate()!=null && !"".equals(prpCplanSchema.getPlanDate()))
				chargeScheduleEOForServiceDto.setEndTime(sdf.parse(prpCplanSchema.getPlanDate()+" 00:00:00"));
				//币种
				chargeScheduleEOForServiceDto.setCurrencyType(prpCplanSchema.getCurrency());
				// Missing fees count as 0, so an empty plan fee yields paid amount 0 minus any
				// late fee.
				double douDelinquentFee = 0;
				double douPlanFee = 0;
				//应付额
				if(prpCplanSchema.getPlanFee() != null && !"".equals(prpCplanSchema.getPlanFee()))
				{
					douPlanFee = Double.parseDouble(prpCplanSchema.getPlanFee());
					// Payable amount stays unset when the plan fee is empty, while the paid amount
					// is still computed.
					chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);
				}
				//滞纳金
				if(prpCplanSchema.getDelinquentFee() != null && !"".equals(prpCplanSchema.getDelinquentFee()) )
				{
					douDelinquentFee = Double.parseDouble(prpCplanSchema.getDelinquentFee());
				}
				//实付额
				chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee-douDelinquentFee);
				// strPayTimes is parsed once per row. A null or non-numeric value throws on the
				// first row, and it is never checked when there are no rows. Every entry gets the
				// same count.
				chargeScheduleEOForServiceDto.setPaycounts(Integer.parseInt(strPayTimes));
				listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
			}
		}else if("end".equals(flag)){
			
			// The "end" branch applies the same per-row mapping to the PrpCPplan rows.
			BLPrpCPplan blPrpCPplan = new BLPrpCPplan();
			strPrpTplanCon = " POLICYNO = '"+String.valueOf(strBusinessNo).replace("'", "''")+"' ORDER BY SERIALNO ";
			blPrpCPplan.query(strPrpTplanCon);
			for(int i=0;i<blPrpCPplan.getSize();i++){
				ChargeScheduleEOForServiceDTO  chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
				PrpCPplanSchema prpCPplanSchema = new PrpCPplanSchema();
				prpCPplanSchema = blPrpCPplan.getArr(i);
				//支付次数
				chargeScheduleEOForServiceDto.setPayTimes(prpCPplanSchema.getPayNo());
				//付款开始时间
				if(prpCPplanSchema.getPlanStartDate()!=null && !"".equals(prpCPplanSchema.getPlanStartDate()))
				chargeScheduleEOForServiceDto.setStartTime(sdf.parse(prpCPplanSchema.getPlanStartDate()+" 00:00:00"));
				//付款结束时间
				if(prpCPplanSchema.getPlanDate()!=null && !"".equals(prpCPplanSchema.getPlanDate()))
				chargeScheduleEOForServiceDto.setEndTime(sdf.parse(prpCPplanSchema.getPlanDate()+" 00:00:00"));
				//币种
				chargeScheduleEOForServiceDto.setCurrencyType(prpCPplanSchema.getCurrency());
				double douDelinquentFee = 0;
				double douPlanFee = 0;	
				//应付
				if(prpCPplanSchema.getPlanFee()!=null && !"".equals(prpCPplanSchema.getPlanFee()))
				{
					douPlanFee = Double.parseDouble(prpCPplanSchema.getPlanFee());
					chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);
					
				}
				//滞纳金
				if(prpCPplanSchema.getDelinquentFee()!=null && !"".equals(prpCPplanSchema.getDelinquentFee()))
				douDelinquentFee = Double.parseDouble(prpCPplanSchema.getDelinquentFee());
				//实付
				chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee-douDelinquentFee);
				chargeScheduleEOForServiceDto.setPaycounts(Integer.parseInt(strPayTimes));
				listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
			}
		}
		return listChargeScheduleEOForService;
	}
	
	
	/**
	 * 上传承保数据--缴费计划，取Tg表（flag: before 保存前 / end 保存后）
	 * @param strBusinessNo,strPayTimes,flag
	 * @return List<ChargeScheduleEOForServiceDTO> 
	 */ 
	public List<ChargeScheduleEOForServiceDTO> dealEChargeScheduleEOForServiceTg(String strBusinessNo,String strPayTimes,String flag) throws Exception {

		// Same mapping as dealEChargeScheduleEOForService, but reads the Tg plan tables through
		// full SELECT statements.
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();

		new BLPrpDcurrency();
		String strPrpTplanCon = "";
		
		//保存前
		if("before".equals(flag)){	
			DBPrpCplanTg blPrpCplan = new DBPrpCplanTg();
			// The ORDER BY sits inside the SELECT text here, so the rows in the returned Vector
			// arrive in SERIALNO order.
			strPrpTplanCon =" select * from PrpCplanTg where  POLICYNO = '"+String.valueOf(strBusinessNo).replace("'", "''")+"' ORDER BY SERIALNO ";
			Vector<PrpCplanSchema> vector = blPrpCplan.findByConditions(strPrpTplanCon);
			for(int i=0;i<vector.size();i++){
				ChargeScheduleEOForServiceDTO  chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
				PrpCplanSchema prpCplanSchema = new PrpCplanSchema();
				prpCplanSchema = vector.get(i);
				//支付次数
				chargeScheduleEOForServiceDto.setPayTimes(prpCplanSchema.getPayNo());
				//付款开始时间
				if(prpCplanSchema.getPlanStartDate()!=null && !"".equals(prpCplanSchema.getPlanStartDate()))
				chargeScheduleEOForServiceDto.setStartTime(sdf.parse(prpCplanSchema.getPlanStartDate()+" 00:00:00"));
				//付款结束时间
				if(prpCplanSchema.getPlanDate()!=null && !"".equals(prpCplanSchema.getPlanDate()))
				chargeScheduleEOForServiceDto.setEndTime(sdf.parse(prpCplanSchema.getPlanDate()+" 00:00:00"));
				//币种
				chargeScheduleEOForServiceDto.setCurrencyType(prpCplanSchema.getCurrency());
				double douDelinquentFee = 0;
				double douPlanFee = 0;
				//应付额
				if(prpCplanSchema.getPlanFee() != null && !"".equals(prpCplanSchema.getPlanFee()))
				{
					douPlanFee = Double.parseDouble(prpCplanSchema.getPlanFee());
					chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);
				}
				//滞纳金
				if(prpCplanSchema.getDelinquentFee() != null && !"".equals(prpCplanSchema.getDelinquentFee()) )
				{
					douDelinquentFee = Double.parseDouble(prpCplanSchema.getDelinquentFee());
				}
				//实付额
				chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee-douDelinquentFee);
				// Throws NumberFormatException on the first row if strPayTimes is null or not an
				// integer.
				chargeScheduleEOForServiceDto.setPaycounts(Integer.parseInt(strPayTimes));
				listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
			}
		}else if("end".equals(flag)){
			
			DBPrpCPplanTg blPrpCPplan = new DBPrpCPplanTg();
			// The "end" branch reads PrpCPplanTg with the same per-row mapping as the "before"
			// branch.
			strPrpTplanCon = " select * from PrpCPplanTg  where  POLICYNO = '"+String.valueOf(strBusinessNo).replace("'", "''")+"' ORDER BY SERIALNO ";
			Vector<PrpCPplanSchema> vector =  blPrpCPplan.findByConditions(strPrpTplanCon);
			for(int i=0;i<vector.size();i++){
				ChargeScheduleEOForServiceDTO  chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
				PrpCPplanSchema prpCPplanSchema = new PrpCPplanSchema();
				prpCPplanSchema = vector.get(i);
				//支付次数
				chargeScheduleEOForServiceDto.setPayTimes(prpCPplanSchema.getPayNo());
				//付款开始时间
				if(prpCPplanSchema.getPlanStartDate()!=null && !"".equals(prpCPplanSchema.getPlanStartDate()))
				chargeScheduleEOForServiceDto.setStartTime(sdf.parse(prpCPplanSchema.getPlanStartDate()+" 00:00:00"));
				//付款结束时间
				if(prpCPplanSchema.getPlanDate()!=null && !"".equals(prpCPplanSchema.getPlanDate()))
				chargeScheduleEOForServiceDto.setEndTime(sdf.parse(prpCPplanSchema.getPlanDate()+" 00:00:00"));
				//币种
				chargeScheduleEOForServiceDto.setCurrencyType(prpCPplanSchema.getCurrency());
				double douDelinquentFee = 0;
				double douPlanFee = 0;	
				//应付
				if(prpCPplanSchema.getPlanFee()!=null && !"".equals(prpCPplanSchema.getPlanFee()))
				{
					douPlanFee = Double.parseDouble(prpCPplanSchema.getPlanFee());
					chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);
					
				}
				//滞纳金
				if(prpCPplanSchema.getDelinquentFee()!=null && !"".equals(prpCPplanSchema.getDelinquentFee()))
				douDelinquentFee = Double.parseDouble(prpCPplanSchema.getDelinquentFee());
				//实付
				chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee-douDelinquentFee);
				chargeScheduleEOForServiceDto.setPaycounts(Integer.parseInt(strPayTimes));
				listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
			}
		}
		return listChargeScheduleEOForService;
	}
	
}
