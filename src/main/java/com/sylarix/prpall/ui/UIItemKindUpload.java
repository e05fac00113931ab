/*
 * Imports a roster of insured persons into an existing group proposal and saves it, then returns
 * an HTML result page. The roster comes from an uploaded .xls sheet, or, when no file is given, a
 * requested number of placeholder persons is generated. execute reads the sheet into data,
 * preloads known customer codes into mapCustomer with getCode, and passes control to
 * executeProposal. executeProposal loads the proposal by bizNo and appends, for each person, an
 * insured row, a nature row and one item-kind row per page line. It then recomputes totals, the
 * payment plan and per-currency fee rows before saving. Messages collect in errors; any message
 * blocks the save, and getResponse lists them or reports success.
 */
package com.sylarix.prpall.ui;

import com.sylarix.platform.bl.facade.BLPrpDcustomerPersonFacade;
import com.sylarix.platform.dto.domain.PrpDcustomerPersonDto;
import com.sylarix.prpall.blsvr.misc.BLPRPDCUSTOMERPERSON;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.blsvr.tb.BLPrpTAgent;
import com.sylarix.prpall.blsvr.tb.BLPrpTfee;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.blsvr.tb.BLPrpTplan;
import com.sylarix.prpall.pubfun.ExcelUtils;
import com.sylarix.prpall.schema.PRPDCUSTOMERPERSONSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.prpall.schema.PrpTinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.ExceptionUtils;
import com.sylarix.sysframework.common.util.FileUtils;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.utiall.blsvr.BLPrpDcustomer;
import com.sylarix.utiall.blsvr.BLPrpDration;
import com.sylarix.utiall.blsvr.BLPrpDrationDetail;
import com.sylarix.utiall.dbsvr.DBPrpDcustomer;
import com.sylarix.utiall.dbsvr.DBPrpDcustomerIdv;
import com.sylarix.utiall.schema.PrpDcustomerSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.io.File;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * 
 * 团单被保险人导入，目前只支持投保单导入，被保险人名单可从Excel读取
 */
public class UIItemKindUpload {

	//险种
	String riskCode = "";
	//分公司代码
	String comCode = "";
	private String bizType;
	private String bizNo;
	//客户信息列表
	private String[][] data;
	/**
	 * Validation messages from executeProposal and checkInsured. A non-empty list makes
	 * executeProposal return before saving and makes getResponse print a failure list. execute
	 * replaces it on every request.
	 */
	private ArrayList errors;
	//是否读Excel
	private boolean flag=true;
	//用于缓存客户库中的客户，判断是否已经世客户库存在，如果存在，采用库中的客户代码
	Hashtable mapCustomer = new Hashtable();
	
	/**
	 * Handles one upload request and always writes a response. It writes either the page from
	 * getResponse or, if anything throws, the stack trace text. The field values it sets (comCode,
	 * data, flag, bizType, bizNo, errors) are what executeProposal and getResponse read
	 * afterwards.
	 */
	public void execute(HttpServletRequest req, HttpServletResponse res,ParamUtils param) {

    	try {		
    		//清除缓存客户库中的客户
    		mapCustomer.clear();
    		
    		// comCode has to be set before getCode runs, because getCode filters the customer
    		// query by it. It also has to be set before customer codes are created for new
    		// persons.
    		HttpSession session =req.getSession();
    		this.comCode = (String) session.getValue("ComCode");
    		//读取在工作平面上载的Excel文件
    		String itemKindFile = param.getParameter("ItemKindFile");
        	// A blank file name switches to placeholder mode (flag=false). In that mode the page
        	// Quantity decides how many persons are created, and no sheet checks run.
        	if (!"".equals(itemKindFile.trim())) {
        		// The test is case-insensitive, so "list.XLS" passes, while "list.xlsx" fails
        		// because it does not end in ".xls".
        		if(!itemKindFile.toLowerCase().endsWith(".xls")){
        			OutputStream out = res.getOutputStream();
        			String message="上传的文件不是一个合法的Excel文件。<br>请选择后缀名为.xls的Excel文件！";
        			out.write(message.getBytes());
            		out.close();
        			return;
        		}
        		File file = new File(itemKindFile);
        		// A file that ParamUtils does not report as in its repository gets an error
        		// message, and nothing is read from it.
        		if (!param.isInRepository(file)) {
        			OutputStream out = res.getOutputStream();
        			String message="<br><font color=\"red\">请确认导入的文件格式是否正确!</font><br>";
        			out.write(message.getBytes());
        			out.close();
        			return;
        		}
            	String[][] data =ExcelUtils.getData(file);
            	// The uploaded file is deleted as soon as it is read; from here on the rows exist
            	// only in data.
            	FileUtils.deleteFile(file);
            	this.data = data;
            	// getCode must come after this.data is assigned, since it reads column 1 (the ID
            	// number) of every row.
            	getCode();
            	
        	}else
        	{
        		flag=false;
        	}
        	bizType = param.getParameter("BIZTYPE");
        	bizNo = param.getParameter("BizNo");
        	errors = new ArrayList();
        	
        	// Only the business type configured as BIZTYPE_PROPOSAL is handled. Any other type
        	// throws, and the catch below writes that exception's stack trace as the response.
        	if (bizType.equals(SysConfig.getProperty("BIZTYPE_PROPOSAL"))) {
    			executeProposal(param);
    		} else {
    			throw new Exception("目前只支持投保导入！");
    		}
        	
        	
        	// This is reached even when executeProposal stopped early because of errors;
        	// getResponse turns them into the failure list.
        	OutputStream out = res.getOutputStream();
    		out.write(getResponse().getBytes());
    		out.close();
    		
    	} catch (Exception e) {
			// If writing the trace fails as well, that second failure is only printed, and the
			// request ends without a page.
			try {
				OutputStream out = res.getOutputStream();
				out.write(ExceptionUtils.getExceptionStackTraceString(e).getBytes());
				out.close();
			} catch (Exception ee) {
				ee.printStackTrace();
			}
    		e.printStackTrace();
        }
    } 

	//处理团单及团单下所有列表的保存
	private void executeProposal(ParamUtils pu) throws UserException,Exception{
		//序列号列表
		pu.getParameterValues("SerialNoProfit");
		//险别代码列表
		String[] arrKindCodeProfit=pu.getParameterValues("KindCodeProfit");
		//险别名称列表
		String[] arrKindNameProfit=pu.getParameterValues("KindNameProfit");
		//明细险种代码列表
		String[] arrItemCodeProfit=pu.getParameterValues("ItemCodeProfit");
		//明细险种名称列表
		String[] arrItemNameProfit=pu.getParameterValues("ItemNameProfit");
		//职业代码列表
		String[] arrOccupationCodeProfit=pu.getParameterValues("OccupationCodeProfit");
		//职业名称列表
		pu.getParameterValues("OccupationNameProfit");
		//短期费率标志列表
		String[] arrShortRateFlagProfit=pu.getParameterValues("ShortRateFlagProfit");
		//短期费率列表
		String[] arrShortRateProfit=pu.getParameterValues("ShortRateProfit");
		//责任列表
		String[] arrQuantityValueProfit=pu.getParameterValues("QuantityValueProfit");
		//币种列表
		String[] arrCurrencyProfit=pu.getParameterValues("CurrencyProfit");
		//币种名称列表
		pu.getParameterValues("CurrencyNameProfit");
		//单位列表
		String[] arrUnitProfit=pu.getParameterValues("UnitProfit");
		//单位保额列表
		String[] arrUnitAmountProfit=pu.getParameterValues("UnitAmountProfit");
		//总保额列表
		String[] arrAmountProfit=pu.getParameterValues("AmountProfit");
		//费率列表
		String[] arrRateProfit=pu.getParameterValues("RateProfit");
		//折扣数列表
		String[] arrDiscountProfit=pu.getParameterValues("DiscountProfit");
		//保费列表
		String[] arrPremiumProfit=pu.getParameterValues("PremiumProfit");
		//基准保费列表
		pu.getParameterValues("RationTypeProfit");
		//是否计算保费列表
		String[] arrCalculateFlagProfit=pu.getParameterValues("CalculateFlagProfit");
		//行程目的地
		String JourneyEnd=pu.getParameter("JourneyEnd");
		//年龄期间费率列表
		String[] arrAgePhaseProfit=pu.getParameterValues("AgePhaseProfit");
		//单位百分比标志列表
		String[] arrFlagProfit=pu.getParameterValues("FlagProfit");
		
		//导入人数
		int importQuantity=pu.getIntParameter("Quantity",0);
		//导入总人数
		int importSumQuantity=pu.getIntParameter("SumQuantity",0);
		//导入总份数
		pu.getIntParameter("SumQuantity1",0);
		// These premium figures are used only for risk 2710 when the construct remark is not "01".
		// They spread the gap between the policy premium and the per-person premiums.
		double PolicyPremium=0.00;
		double SumUnitPremium=pu.getDoubleParameter("SumPremium2",0.0);
		double chgPremium=0.00;
		double SumPremium=0.00;
		
	
		//检查Excel中的人数是否 和页面中输入的人数相等
		if(flag&&importQuantity!=data.length)
		{
			errors.add("保益信息中输入的人数\""+importQuantity+"\"和Excel文件中提供的人数\""+data.length+"\"不符");
		}
		
		
		//先取团单
		BLProposal blProposal = new BLProposal();
		try {
			// getData fills the proposal and its child lists. Element 0 of the main list is the
			// header whose dates and totals are used below.
			blProposal.getData(bizNo);
			PrpTmainSchema prpTmainSchema = blProposal.getBLPrpTmain().getArr(0);
			
			riskCode=prpTmainSchema.getRiskCode();
			
			// The insured amount comes from Quantity for remark "02" and from ConstructAge for
			// "03"; any other remark leaves it at 0. Example: amount 100000 and TestPeriod 1.5
			// give a PolicyPremium of 150.00. A SumPremium2 of 14.99 for 10 persons gives 149.90.
			// chgPremium is then 0.10, which is later added to the last item row of the last
			// person.
			if("2710".equals(riskCode) && !"01".equals(blProposal.getBLPrpTmainConstruct().getArr(0).getRemark())){
				
			    DecimalFormat decimalFormat = new DecimalFormat("0.00");

				// Both premiums go through format-and-parse to two decimals before they are
				// compared and subtracted.
				SumPremium = Double.parseDouble(decimalFormat.format(SumUnitPremium*importQuantity));
				
				double PolicyRate = Double.parseDouble(blProposal.getBLPrpTmainConstruct().getArr(0).getTestPeriod());
				
				double amount = 0.00;
				
				if("02".equals(blProposal.getBLPrpTmainConstruct().getArr(0).getRemark()))
				{
				   amount = Double.parseDouble(blProposal.getBLPrpTmainConstruct().getArr(0).getQuantity());
				}else if("03".equals(blProposal.getBLPrpTmainConstruct().getArr(0).getRemark()))
				{
				   amount = Double.parseDouble(blProposal.getBLPrpTmainConstruct().getArr(0).getConstructAge());	
				}
				
				PolicyPremium = Double.parseDouble(decimalFormat.format(amount*PolicyRate/1000));
				
				//保费存在差额
				if(SumPremium != PolicyPremium)
					{
					
					    //计算差额
					    chgPremium = Double.parseDouble(decimalFormat.format( PolicyPremium - SumPremium));
					
					}
				System.err.println("保费差额--------------"+chgPremium);
			}
			
			PrpTinsuredSchema prpTinsuredSchema = null;
			PrpTinsuredNatureSchema prpTinsuredNatureSchema = null;
			
			//每个被保险人序号对应一个身份证号
			Hashtable IdentifyNumberHash = new Hashtable();
			//个单中已存在的最大被保险人序号
			int MaxInsuredSn = 1;
			// Existing insured rows fill a serial-number-to-ID-number map and give the highest
			// serial, so new persons continue the numbering. Because the start value is 1, the
			// first new person on an empty list gets serial 2.
			for (int i = 0; i < blProposal.getBLPrpTinsured().getSize(); i++) {
				prpTinsuredSchema = blProposal.getBLPrpTinsured().getArr(i);
				IdentifyNumberHash.put(prpTinsuredSchema.getSerialNo(), prpTinsuredSchema.getIdentifyNumber());
				if (Integer.parseInt(prpTinsuredSchema.getSerialNo()) > MaxInsuredSn) {
					MaxInsuredSn = Integer.parseInt(prpTinsuredSchema.getSerialNo());
				}
			}
			//Hashtable中，被保险人身份证号+KindCode+ItemCode--->标示某个被保险人的某明细险种是否已经被投保
			Hashtable InsuredKIs = new Hashtable();
			//个单中已存在的最大明细险种序号
			int MaxKindSn = 0;
			//团单下个单的基准保费代码
			int MaxPerNo = 1;
			// For each existing item row, a key of ID^kind^item marks what that person already
			// holds. MaxKindSn tracks the highest ItemKindNo. MaxPerNo ends one above the highest
			// RationType, so RationTypes 1 and 3 give 4; every row added by this import shares
			// that value.
			for (int i = 0; i < blProposal.getBLPrpTitemKind().getSize(); i++) {
				PrpTitemKindSchema schema = blProposal.getBLPrpTitemKind().getArr(i);
				String key = IdentifyNumberHash.get(schema.getFamilyNo()) + "^" + schema.getKindCode() + "^" + schema.getItemCode();
				InsuredKIs.put(key, "");
				if (Integer.parseInt(schema.getItemKindNo()) > MaxKindSn) {
					MaxKindSn = Integer.parseInt(schema.getItemKindNo());
				}
				if(Integer.parseInt(schema.getRationType())>=MaxPerNo)
				{
					MaxPerNo = Integer.parseInt(schema.getRationType())+1;
				}
				
			}
			
			PrpTitemKindSchema prpTitemKindSchema = null;
			String INSUREDCODE="";
			// Sex is declared outside the loop and keeps its last value. For 2718, 2719 and 2720
			// it is never reassigned and stays "9".
			String Sex =  "9";
			
			//Excel中每个被保险人的保额、保费
			double[] SUMAMOUNT=null;
			double[] SUMPREMIUM=null;
			// The per-person amount and premium arrays exist only in file mode.
			if(flag)
			{
				SUMAMOUNT=new double[data.length];
				SUMPREMIUM=new double[data.length];
			}
			
			
			// The row count of the sheet in file mode, and the page Quantity otherwise.
			int dataca=0;
			
			if(flag)
			{
				dataca=data.length;
			}
			else
			{
				dataca=importQuantity;
			}
			
			for (int i=0;i< dataca;i++) {
				//新生成的被保险人
				prpTinsuredSchema = new PrpTinsuredSchema();
				blProposal.getBLPrpTinsured().setArr(prpTinsuredSchema);
				
				//出境行程无客户资料，只填姓名
				//Excel人员 名单
				if(riskCode.equals("2718")||riskCode.equals("2719")||riskCode.equals("2720"))
				{
					prpTinsuredSchema.setInsuredName(data[i][1]);
					prpTinsuredSchema.setIdentifyNumber(data[i][1]);
					//此段为行程险种的Excel的保额，保费读取
					try
					{
						SUMAMOUNT[i]=Double.parseDouble(data[i][3]);
						SUMPREMIUM[i]=Double.parseDouble(data[i][4]);
					}
					catch(Exception exception)
					{
						errors.add("导入的保额和保费应该是数值类型，或不为空！");
					}
				}
				else
				{
					if(flag)
					{
						// For other risks, column 0 is the name, column 1 the ID number and column
						// 2 the sex text checked below.
						prpTinsuredSchema.setInsuredName(data[i][0]);
						prpTinsuredSchema.setIdentifyNumber(data[i][1]);
					}
				}
				prpTinsuredSchema.setProposalNo(bizNo);
				prpTinsuredSchema.setRiskCode(riskCode);
				prpTinsuredSchema.setLanguage("C");
				prpTinsuredSchema.setRelateSerialNo("0");
				// Serial numbers continue from the highest existing one, and the counter advances
				// once per person.
				prpTinsuredSchema.setSerialNo(MaxInsuredSn + 1 + "");
				MaxInsuredSn += 1;
				//投保单导入，险别上都是导入的出单情况
				if(flag)
				{
					// Sheet rows get InsuredType "1" and placeholders get "3".
					prpTinsuredSchema.setInsuredType("1");
				}
				else 
				{
					prpTinsuredSchema.setInsuredType("3");
				}
				prpTinsuredSchema.setInsuredFlag("1");
				prpTinsuredSchema.setInsuredNature("3");
				prpTinsuredSchema.setInsuredIdentity("01");
				prpTinsuredSchema.setIdentifyType("01");
				//职业代码从页面的明细险别中取得
				prpTinsuredSchema.setOccupationCode("");
				prpTinsuredSchema.setBenefitFlag("N");
				prpTinsuredSchema.setBenefitRate("0.0");
				prpTinsuredSchema.setInsuredAddress("");
				// This is a substring test against the comma-joined list. The destination is
				// re-decoded from ISO-8859-1 bytes as GBK, the same way the kind and item names
				// are decoded below.
				if("2724,2725,2726,2737".indexOf(riskCode)>-1)
				{
					prpTinsuredSchema.setJourneyEnd(new String(JourneyEnd.getBytes("ISO-8859-1"), "GBK"));
				}
				
				// Every person takes the occupation from element 1 of the page list. The loops
				// over page lines start at 1, so element 0 of each list never reaches a row.
				prpTinsuredSchema.setOccupationCode(arrOccupationCodeProfit[1]);
				
				if(!riskCode.equals("2718")&&!riskCode.equals("2719")&&!riskCode.equals("2720"))
				{
					// The sex text "男" becomes "1" and "女" becomes "2". Any other text records an
					// error for that row (file mode only).
					if (flag&&data[i][2].equals("男")) {
						
						Sex = "1";
					}
					else if (flag&&data[i][2].equals("女")) {
						
						Sex = "2";
					}
					
					else if(flag)
					{
						errors.add("第" +  (i+1) + "条被保险人的性别不正确！");
					}
					
				}
				if(flag){
					
					// In file mode, a code cached by getCode for this ID number is reused;
					// otherwise a new customer person record is created. In placeholder mode the
					// name is numbered one below the serial, so serial 2 becomes 被保险人1, and
					// getInsuredCode looks up or creates the customer by ID number.
					INSUREDCODE = getCustomerPersonCode(prpTinsuredSchema.getIdentifyNumber(),
							                          prpTinsuredSchema.getInsuredName(),
							                          getAge(prpTinsuredSchema.getIdentifyNumber()) + "",
							                          Sex,this.comCode);
				}else {
					String InsuredCName =  "被保险人" + (MaxInsuredSn - 1);
					INSUREDCODE = getInsuredCode(prpTinsuredSchema.getIdentifyNumber(), InsuredCName,getAge(prpTinsuredSchema.getIdentifyNumber()) + "", Sex);
					prpTinsuredSchema.setInsuredName(InsuredCName);
				}
				prpTinsuredSchema.setInsuredCode(INSUREDCODE);
				
				prpTinsuredNatureSchema = new PrpTinsuredNatureSchema();
				prpTinsuredNatureSchema.setProposalNo(bizNo);
				prpTinsuredNatureSchema.setSerialNo(prpTinsuredSchema.getSerialNo());
				prpTinsuredNatureSchema.setSex(Sex);
				// Age and birthday are both derived from the ID number through getBirthday.
				prpTinsuredNatureSchema.setAge(getAge(prpTinsuredSchema.getIdentifyNumber()) + "");
				prpTinsuredNatureSchema.setUnitType("00");
				prpTinsuredNatureSchema.setMarriage("90");
				prpTinsuredNatureSchema.setOccupationCode(arrOccupationCodeProfit[1]);
				prpTinsuredNatureSchema.setBirthday(getBirthday(prpTinsuredSchema.getIdentifyNumber()));
				prpTinsuredNatureSchema.setInsuredFlag("1");
				//拼接险种代码
				String strKindCode="";
				// The kind codes from element 1 onward are joined, e.g. "A" and "B" become "AB",
				// and passed to checkInsured.
				for(int j=1;j<arrKindCodeProfit.length;j++)
				{
					strKindCode=strKindCode+arrKindCodeProfit[j];
				}
				if(flag)
				{
					//校验被保险人资料
					checkInsured(i + 1, prpTinsuredSchema, prpTinsuredNatureSchema,strKindCode);
				}
				
				blProposal.getBLPrpTinsuredNature().setArr(prpTinsuredNatureSchema);
				// Registering the new serial lets the key built after each item row resolve this
				// person's ID number from the FamilyNo.
				IdentifyNumberHash.put(prpTinsuredSchema.getSerialNo(), prpTinsuredSchema.getIdentifyNumber());

				//一个人的一个险种或多个明细险种
				//基本保费
				double BasePremium=0.00;
				//基本保额
				double BaseAmount=0.00;
				
				double kindDiscount=0.00;
				
				// The base premium and amount add up every page line whose kind code does not
				// occur in the string "2700091,2700092,2700093". Example: lines with premiums 60
				// and 40 and amounts 50000 each give 100 and 100000.
				for(int j=1;j<arrKindCodeProfit.length;j++)
				{
					//排除不计入基本保费、保额的险别
					if("2700091,2700092,2700093".indexOf(arrKindCodeProfit[j])<0)
					{
						BasePremium+=Double.parseDouble(arrPremiumProfit[j]);
						BaseAmount+=Double.parseDouble(arrAmountProfit[j]);
					}
					
				}

				//根据是计算保额的明细险种计算人份数
				int Quantity=1;
				//根据入力保额计算出人份数
				if(flag)
				{
					// The sheet amount must be a whole multiple of the base amount. Example:
					// 300000 over 100000 gives Quantity 3, while 250000 records an error and
					// leaves Quantity at 1. Only the 2718/2719/2720 branch below uses Quantity and
					// kindDiscount in item rows.
					if(SUMAMOUNT[i]%BaseAmount==0)
					{
						Quantity=(int)(SUMAMOUNT[i]/BaseAmount);
					}
					else
					{
						errors.add("团单第"+ (i+1) +"条保额必须是基本保额的整数倍");
					}
					
				}
				
				if(flag)
				{
					// The discount is the sheet premium over the base premium times the unit
					// count. Example: 270 / (100 × 3) = 0.9.
					kindDiscount=SUMPREMIUM[i]/(BasePremium*Quantity);
				}
				
				//大于70%折扣
				if(flag)
				{
					// Each unit needs at least 70 of premium, so 3 units need a sheet premium of
					// 210 or more.
					if(SUMPREMIUM[i]<70*Quantity)
					{
						errors.add("团单第"+ (i+1) +"条保费最低优惠70%");
					}
				}
				
				// The discount is turned into a percentage, so 0.9 becomes 90.
				kindDiscount=kindDiscount*100;
				
				//生成被保险人的明细险种
				for(int j=1;j<arrKindCodeProfit.length;j++)
				{
					prpTitemKindSchema = new PrpTitemKindSchema();
					prpTitemKindSchema.setProposalNo(bizNo);
					// ItemKindNo continues from the highest existing number and advances by one
					// per created row.
					prpTitemKindSchema.setItemKindNo(MaxKindSn + 1 + "");
					prpTitemKindSchema.setRiskCode(riskCode);
					prpTitemKindSchema.setFamilyNo(prpTinsuredSchema.getSerialNo());
					prpTitemKindSchema.setFamilyName(prpTinsuredSchema.getInsuredName());
					prpTitemKindSchema.setCalculateFlag(arrCalculateFlagProfit[j]);
					prpTitemKindSchema.setModel("");
					prpTitemKindSchema.setModeName("");
					prpTitemKindSchema.setStartDate(prpTmainSchema.getStartDate());
					prpTitemKindSchema.setStartHour(prpTmainSchema.getStartHour());
					prpTitemKindSchema.setEndDate(prpTmainSchema.getEndDate());
					prpTitemKindSchema.setEndHour(prpTmainSchema.getEndHour());
					prpTitemKindSchema.setKindCode(arrKindCodeProfit[j]);
					prpTitemKindSchema.setKindName(new String(arrKindNameProfit[j].getBytes("ISO-8859-1"), "GBK"));
					prpTitemKindSchema.setItemCode(arrItemCodeProfit[j]);
					prpTitemKindSchema.setItemDetailName(new String(arrItemNameProfit[j].getBytes("ISO-8859-1"), "GBK"));
					prpTitemKindSchema.setCurrency(arrCurrencyProfit[j]);
					prpTitemKindSchema.setShortRate(arrShortRateProfit[j]);
					prpTitemKindSchema.setUnit(arrUnitProfit[j]);
					prpTitemKindSchema.setUnitAmount(arrUnitAmountProfit[j]);
					// For other risks, Value comes from the page. For 2718, 2719 and 2720, Value
					// is the unit count derived from the sheet amount.
					if(!riskCode.equals("2718")&&!riskCode.equals("2719")&&!riskCode.equals("2720"))
					{
						prpTitemKindSchema.setQuantity("1");
						prpTitemKindSchema.setValue(arrQuantityValueProfit[j]);
					}
					else
					{
						prpTitemKindSchema.setQuantity("1");
						prpTitemKindSchema.setValue(Quantity+"");	
					}
				
					//团单基本保费在个单中的标志
					prpTitemKindSchema.setRationType(MaxPerNo +"");
					prpTitemKindSchema.setRate(arrRateProfit[j]);
					prpTitemKindSchema.setShortRateFlag(arrShortRateFlagProfit[j]);
					if(!riskCode.equals("2718")&&!riskCode.equals("2719")&&!riskCode.equals("2720"))
					{
						prpTitemKindSchema.setDiscount(arrDiscountProfit[j]);
						//保费精度处理，差额计入最后一条明细险种
						if("2710".equals(riskCode) && !"01".equals(blProposal.getBLPrpTmainConstruct().getArr(0).getRemark()))
						{
							// The 2710 premium gap goes only onto the last page line of the last
							// person, so the item premiums add up to PolicyPremium.
							if(i == dataca-1 && j == arrKindCodeProfit.length-1)
							{
								double Premium  = Double.parseDouble(arrPremiumProfit[j]) + chgPremium;
								prpTitemKindSchema.setPremium(Premium+"");
							}else
							{
								prpTitemKindSchema.setPremium(arrPremiumProfit[j]);
							}
						}
						else
						{
							prpTitemKindSchema.setPremium(arrPremiumProfit[j]);
						}
						prpTitemKindSchema.setAmount(arrAmountProfit[j]);
						
					}else
					{
						// For 2718, 2719 and 2720, the premium is the page premium × units ×
						// discount / 100, e.g. 60 × 3 × 90 / 100 = 162. The amount is the page
						// amount × units.
						prpTitemKindSchema.setDiscount(kindDiscount+"");
						prpTitemKindSchema.setPremium(Double.parseDouble(arrPremiumProfit[j])*Quantity*kindDiscount/100+"");
						prpTitemKindSchema.setAmount(Double.parseDouble(arrAmountProfit[j])*Quantity+"");
					}
					
					//如果是2723，将明细险种的AgePhase取用来表示年龄期间费率
					if("2723".equals(riskCode))
					{
						prpTitemKindSchema.setModeCode(arrAgePhaseProfit[j]);
					}
				
					
					//界面上的flag位于险种小计，此处弄到明细上
					if(arrFlagProfit[j].equals("2"))
					{
						prpTitemKindSchema.setFlag(" 2");
					}else
					{
						prpTitemKindSchema.setFlag("11");
					}
					// The key uses the person's ID number, so an ID that already holds this kind
					// and item on the proposal is reported. The same applies to an ID that appears
					// twice in the sheet, because each created row is registered below.
					String key =prpTinsuredSchema.getIdentifyNumber() + "^" + 
							    prpTitemKindSchema.getKindCode() + "^" + prpTitemKindSchema.getItemCode();
					if(flag)
					{
						if (InsuredKIs.containsKey(key)) {
							errors.add("被保险人\"" + prpTinsuredSchema.getInsuredName() + "\"已经投保险别\"" + prpTitemKindSchema.getKindName() + "\"项下" +  prpTitemKindSchema.getItemDetailName());
						}
					}

					blProposal.getBLPrpTitemKind().setArr(prpTitemKindSchema);
				
					key =IdentifyNumberHash.get(prpTitemKindSchema.getFamilyNo()) + "^" + 
					     prpTitemKindSchema.getKindCode() + "^" + prpTitemKindSchema.getItemCode();

					InsuredKIs.put(key, "");
					MaxKindSn++;
					
				}
			}
			// Every insured with InsuredFlag "1" is counted, both existing and new. The first one
			// found becomes the proposal's named insured.
			int importpersonid=0;
			PrpTinsuredSchema prpTinsuredSchemaT = null;
			for (int i = 0; i < blProposal.getBLPrpTinsured().getSize(); i++) {
				prpTinsuredSchema = blProposal.getBLPrpTinsured().getArr(i);
				if (prpTinsuredSchema.getInsuredFlag().equals("1")) {
					importpersonid++;
					if (prpTinsuredSchemaT == null) {
						prpTinsuredSchemaT = prpTinsuredSchema;
					}
				}
			}
			
			// The import is refused if the imported total goes over the page SumQuantity.
			if (importpersonid > importSumQuantity) {
				errors.add("导入总人数\"" + importpersonid + "\"超过允许上传总人数\"" + importSumQuantity + "\"的限制");
			} 

			double sumAmount = 0.0000;
			double sumPremium = 0.0000;
			// For other risks, the totals run over every item row, existing and new. Premiums skip
			// the three listed kind codes, and amounts count only rows with CalculateFlag "Y".
			if(!riskCode.equals("2718")&&!riskCode.equals("2719")&&!riskCode.equals("2720")){
			for (int i = 0; i < blProposal.getBLPrpTitemKind().getSize(); i++) {
				prpTitemKindSchema = blProposal.getBLPrpTitemKind().getArr(i);
				if("2700091,2700092,2700093".indexOf(prpTitemKindSchema.getKindCode())<0)
				{
				   sumPremium += Double.parseDouble(prpTitemKindSchema.getPremium());
				}
				if (prpTitemKindSchema.getCalculateFlag().equals("Y")) {
					sumAmount += Double.parseDouble(prpTitemKindSchema.getAmount());
				}
			}
			}else
			{	
				// For 2718, 2719 and 2720, the sheet amounts and premiums are summed. The total
				// amount must be a whole multiple of the summed ration-detail amounts for the
				// risk. Example: a detail sum of 150000 accepts 450000 and rejects 400000.
				double amount=0;
				new BLPrpDration();
				BLPrpDrationDetail blPrpDrationDetail=new BLPrpDrationDetail();
				if(riskCode.equals("2718"))
				{
					blPrpDrationDetail.queryRationByRiskCode("2718");
				}
				if(riskCode.equals("2719"))
				{
					blPrpDrationDetail.queryRationByRiskCode("2719");
				}
				if(riskCode.equals("2720"))
				{
					blPrpDrationDetail.queryRationByRiskCode("2720");
				}
				for(int k=0;k<blPrpDrationDetail.getSize();k++)
				{
					amount+=Double.parseDouble(blPrpDrationDetail.getArr(k).getAmount());
				}
				for(int j=0;j<SUMAMOUNT.length;j++)
				{
					sumAmount +=SUMAMOUNT[j];
				}
				for(int j=0;j<SUMPREMIUM.length;j++)
				{
					sumPremium +=SUMPREMIUM[j];
				}
				
				if(sumAmount%amount!=0)
				{
					errors.add("导入的总保额"+sumAmount+"不正确");
				}
				
			}
			
			//如果限制错误，返回
			if (errors.size() > 0 ) {
				return;
			}
			NumberFormat formater = new DecimalFormat("0.00");
			//将团单的人员信息调整，保费、保额信息重新计算
			prpTmainSchema.setInsuredCode(prpTinsuredSchemaT.getInsuredCode());
			prpTmainSchema.setInsuredName(prpTinsuredSchemaT.getInsuredName());
			prpTmainSchema.setInsuredAddress(prpTinsuredSchemaT.getInsuredAddress());
			prpTmainSchema.setSumQuantity(importpersonid + "");
			prpTmainSchema.setSumAmount(formater.format(sumAmount));
			prpTmainSchema.setSumPremium(formater.format(sumPremium));
			
			// PayTimes is read back from the stored main row; if no row is found, it becomes "1".
			BLPrpTmain blTmain=new BLPrpTmain();
			String temstr="proposalno='"+escapeSql(bizNo)+"'";
			blTmain.query(temstr);
			String payTimes="";
			if(blTmain.getSize()>0)
			{
				payTimes=blTmain.getArr(0).getPayTimes();
				prpTmainSchema.setPayTimes(payTimes);
			}else
			{
				prpTmainSchema.setPayTimes("1");
			}
			
			// The flag is padded to at least two characters. Its second character becomes "2" when
			// the imported count equals SumQuantity, and "1" otherwise; an empty flag becomes " 2"
			// or " 1". getResponse allows submitting for underwriting only when that character is
			// "2".
			String mainFlag = prpTmainSchema.getFlag();
			if(mainFlag==null || mainFlag.length()==0){
				mainFlag = "  ";
			}else
			if(mainFlag.length()==1){
				mainFlag+= " ";
			}
			if (importSumQuantity == importpersonid) {
				mainFlag=mainFlag.substring(0,1)+"2"+mainFlag.substring(2);
			} else {
				mainFlag=mainFlag.substring(0,1)+"1"+mainFlag.substring(2);
			}
			prpTmainSchema.setFlag(mainFlag);

				//原保单缴费计划生成
				
				blProposal.setBLPrpTplan(new BLPrpTplan());
				
				// The proposal's plan list is replaced. Each stored plan row is copied with a fee
				// equal to SumPremium / PayTimes at two decimals, e.g. 1200.00 / 4 becomes
				// "300.00".
				BLPrpTplan blTplan = new BLPrpTplan();
				 temstr = "proposalno='"+escapeSql(bizNo)+"'";
				blTplan.query(temstr);

				String planfee=formater.format(Double.parseDouble(prpTmainSchema.getSumPremium())/Double.parseDouble(prpTmainSchema.getPayTimes()))+"";
				
				for(int i = 0; i<blTplan.getSize();i++){
					PrpTplanSchema prpTplanSchema = new PrpTplanSchema();
				    prpTplanSchema.setProposalNo(bizNo);
				    prpTplanSchema.setSerialNo(blTplan.getArr(i).getSerialNo());
				    prpTplanSchema.setPayNo(blTplan.getArr(i).getPayNo());
					prpTplanSchema.setPayReason(blTplan.getArr(i).getPayReason());
					prpTplanSchema.setPlanDate(blTplan.getArr(i).getPlanDate());
					prpTplanSchema.setPlanStartDate(blTplan.getArr(i).getPlanStartDate());
					prpTplanSchema.setCurrency(blTplan.getArr(i).getCurrency());
					prpTplanSchema.setPlanFee(planfee);
	                prpTplanSchema.setDelinquentFee(planfee);
	                blProposal.getBLPrpTplan().setArr(prpTplanSchema);
				}

			// Fee
			blProposal.setBLPrpTfee(new BLPrpTfee());

			//按险别汇总币别
			Hashtable hashtable = new Hashtable();
			// One fee row is built per currency and accumulated over every item row. For other
			// risks, the amount grows only by rows with CalculateFlag "Y", and the premium skips
			// the three listed kind codes. For 2718, 2719 and 2720, each currency row takes the
			// main totals instead.
			for (int i = 0; i < blProposal.getBLPrpTitemKind().getSize(); i++) {
				prpTitemKindSchema = blProposal.getBLPrpTitemKind().getArr(i);
				PrpTfeeSchema prpTfeeSchema = (PrpTfeeSchema)hashtable.get(prpTitemKindSchema.getCurrency());
				if (prpTfeeSchema == null) {
					prpTfeeSchema = new PrpTfeeSchema();
					prpTfeeSchema.setAmount("0");
					prpTfeeSchema.setPremium("0");
				}
				prpTfeeSchema.setProposalNo(bizNo);
				prpTfeeSchema.setRiskCode(riskCode);
				prpTfeeSchema.setCurrency(prpTitemKindSchema.getCurrency());
				prpTfeeSchema.setCurrency1(prpTfeeSchema.getCurrency());
				prpTfeeSchema.setCurrency2(prpTfeeSchema.getCurrency());
				if (prpTitemKindSchema.getCalculateFlag().trim().equals("Y")) {
					
					
					if(!riskCode.equals("2718")&&!riskCode.equals("2719")&&!riskCode.equals("2720"))
					{	
						prpTfeeSchema.setAmount(String.valueOf(Double.parseDouble(prpTitemKindSchema.getAmount()) + Double.parseDouble(prpTfeeSchema.getAmount())));
					}else
					{
						prpTfeeSchema.setAmount(prpTmainSchema.getSumAmount());
					}
					
				}
				else
				{
					
					if(!riskCode.equals("2718")&&!riskCode.equals("2719")&&!riskCode.equals("2720"))
					{
						prpTfeeSchema.setAmount(String.valueOf(Double.parseDouble(prpTfeeSchema.getAmount())));
					}
					else
					{
						prpTfeeSchema.setAmount(prpTmainSchema.getSumAmount());	
					}
				}
				
				if(!riskCode.equals("2718")&&!riskCode.equals("2719")&&!riskCode.equals("2720"))
				{
					if("2700091,2700092,2700093".indexOf(prpTitemKindSchema.getKindCode())<0)
					{
					    prpTfeeSchema.setPremium(String.valueOf(Double.parseDouble(prpTitemKindSchema.getPremium()) + Double.parseDouble(prpTfeeSchema.getPremium())));
					}
				}
				else
				{
					prpTfeeSchema.setPremium(prpTmainSchema.getSumPremium());	
				}
				prpTfeeSchema.setAmount1(prpTfeeSchema.getAmount());
				prpTfeeSchema.setAmount2(prpTfeeSchema.getAmount());
				prpTfeeSchema.setPremium1(prpTfeeSchema.getPremium());
				prpTfeeSchema.setPremium2(prpTfeeSchema.getPremium());
				prpTfeeSchema.setExchangeRate1("1");
				prpTfeeSchema.setExchangeRate2("1");
				prpTfeeSchema.setFlag("");
				// Putting the row back under its currency lets the next item row with the same
				// currency add to it.
				hashtable.put(prpTfeeSchema.getCurrency(), prpTfeeSchema);
			}
			Object[] arrObject = hashtable.values().toArray();
			for (int i = 0; i < arrObject.length; i++) {
				PrpTfeeSchema prpTfeeSchema = (PrpTfeeSchema) arrObject[i];
				blProposal.getBLPrpTfee().setArr(prpTfeeSchema);
			}

			// The proposal is written together with the replaced plan and fee lists and the
			// appended insured and item rows.
			blProposal.save("U");
			return;
			
		} catch (Exception e) {
			// Rethrown so that execute writes the stack trace as the response.
			throw e;
		}
		
	}
	
	private String getSex(String identifyNumber) {
		String sex = "";
		String sexTmp = getSexNumber(identifyNumber);
		int iTmp = 0;
		if (sexTmp != null) {
			iTmp = Integer.parseInt(sexTmp);
		}
		if (iTmp % 2 == 1) {
			sex = "1";
		} else if (iTmp % 2 == 0) {
			sex = "2";
		} else {
			sex = "9";
		}
		return sex;
	}

	
	//生成导入结果页面
	public String getResponse() {
		new BLProposal();
		PrpTmainSchema prpTmainSchema=null;
		BLPrpTAgent blPrpTAgent = null;
		//代理人的信息条数
		int tem_i=0;
		
		
		//查找prpTmain
		try {
			
			// The main row and agent rows are reloaded by bizNo from storage, so the page reflects
			// what was saved. A failed query is only printed.
			BLPrpTmain blTmain=new BLPrpTmain();
			String temstr="ProposalNo = '" + escapeSql(bizNo) + "'";
			blTmain.query(temstr);
			prpTmainSchema= blTmain.getArr(0);
			
		
			blPrpTAgent = new BLPrpTAgent();
			blPrpTAgent.query(temstr);
			//代理人的信息条数
			tem_i= blPrpTAgent.getSize();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The page script defines submitImport, which reloads the input screen, and submitForm,
		// which posts the proposal for underwriting.
		StringBuffer sb = new StringBuffer(200);
		sb.append("<html>\n");
		sb.append("<head>\n");
		sb.append("<script language=\"javascript\">\n");
		sb.append(" function submitImport(url) \n");
		sb.append("{\n");
		sb.append("  top.fraInterface.location=\"about:blank\";\n");
		sb.append("  top.fraInterface.location=url;\n");
		sb.append("  top.fraRight.rows = \"100%,0%,*\";\n");
		sb.append("}");
		
		sb.append("   function submitForm()\n");
		sb.append(" {");
		// Underwriting is blocked until the flag's second character is "2", which executeProposal
		// sets once the full SumQuantity has been imported.
		if(prpTmainSchema.getFlag() == null || prpTmainSchema.getFlag().length() < 2 || !prpTmainSchema.getFlag().substring(1, 2).equals("2")){
			sb.append("\n alert(\"团单客户信息尚未导入完全，无法提交核保！\");\n");

			sb.append(" return false;");
		}
		// Underwriting is also blocked when the business nature is not "01", "05" or "h", an
		// agreement number is present, and no agent rows exist.
		if(!"01".equals(prpTmainSchema.getBusinessNature())&&!"05".equals(prpTmainSchema.getBusinessNature())&&!"h".equals(prpTmainSchema.getBusinessNature())
				&&!"".equals(prpTmainSchema.getAgreementNo())&&tem_i==0){
			sb.append("\n alert(\"此单为代理业务且尚未获取手续费信息，无法提交核保！\\n请在客户资料修改页面获取代理手续费信息。\");\n");
			sb.append(" return false;");
		}
		
		sb.append("\n   var businessNo = fm.businessNo.value;\n");
		sb.append("   var businessType = fm.businessType.value;\n");
		sb.append("   var comCode = fm.comCode.value;\n");
		sb.append("   var riskCode = fm.riskCode.value;\n");

		sb.append("   parent.fraRight.rows = \"100%,0%,*\";\n");
		sb.append("   var oldAction = fm.action;\n");
		sb.append("   var oldTarget = fm.target;\n");
		sb.append("   fm.action =\"/prpall/commonship/tbcb/UIPrpslPoliUnderwriteSubmit.jsp?businessNo="
				+ "\"+businessNo;\n");
		sb.append("\t+\"&businessType=\"+businessType\n");
		sb.append("\t+\"comCode=\"+comCode\n");
		sb.append("\t+\"riskCode\"+riskCode;\n");
		sb.append("\t fm.submit();\n");
		sb.append("\t fm.action = oldAction;\n");
		sb.append("\t fm.target = oldTarget;}");
		sb.append("\n</script>\n");		
		
		sb.append("\n<link rel=\"stylesheet\" type=\"text/css\" href=\"/prpall/css/Standard.css\">");
		sb.append("\n</head>\n");
		sb.append("<body class=\"interface\">\n");
		sb.append("\n<form name=fm method=\"post\" action=\"/prpall/commonship/cb/UIPolicyNextCheck.jsp\">");
		// Each message from errors is printed on its own line, and the saved proposal number is
		// shown only when there are none.
		if (errors.size() > 0) {
			sb.append("保存失败，原因为:");
			sb.append("<br>");
			Iterator iter = errors.iterator();

			while( iter.hasNext() ) {
				String element = (String) iter.next();
				sb.append(element);
				sb.append("<br>");
			}
		} else {
			sb.append("保存成功，单号为:");
			sb.append(bizNo);
			sb.append("<br>");
		}
		String url = "";
		// The continue-import button leads back to the input screen for the risk code. Codes
		// without their own screen use the common one.
		if(riskCode.equals("2705")){
			url = "/prpall/2705/tbcbpg/UIPrPoEnRiskProfitInput2705.jsp?EDITTYPE=UPDATE&BIZTYPE=PROPOSAL&DataNo=" + bizNo + "&BizNo=" + bizNo;
		}else
		if(riskCode.equals("2706")){
			url = "/prpall/2706/tbcbpg/UIPrPoEn2706RiskProfitInput.jsp?EDITTYPE=UPDATE&BIZTYPE=PROPOSAL&DataNo=" + bizNo + "&BizNo=" + bizNo;
		}else
		if(riskCode.equals("2716")){
			url = "/prpall/2716/tbcbpg/UIPrPoEn2716RiskProfitInput.jsp?EDITTYPE=UPDATE&BIZTYPE=PROPOSAL&DataNo=" + bizNo + "&BizNo=" + bizNo;
		}else
		if(riskCode.equals("2718")){
			url = "/prpall/2718/tbcbpg/UIPrPoEn2718RiskProfitInput.jsp?EDITTYPE=UPDATE&BIZTYPE=PROPOSAL&DataNo=" + bizNo + "&BizNo=" + bizNo;
		}else
		if(riskCode.equals("2719")){
			url = "/prpall/2719/tbcbpg/UIPrPoEn2719RiskProfitInput.jsp?EDITTYPE=UPDATE&BIZTYPE=PROPOSAL&DataNo=" + bizNo + "&BizNo=" + bizNo;
		}else
		if(riskCode.equals("2720")){
			url = "/prpall/2720/tbcbpg/UIPrPoEn2720RiskProfitInput.jsp?EDITTYPE=UPDATE&BIZTYPE=PROPOSAL&DataNo=" + bizNo + "&BizNo=" + bizNo;
		}else
		if(riskCode.equals("2723")){
			url = "/prpall/2723/tbcbpg/UIPrPoEn2723RiskProfitInput.jsp?EDITTYPE=UPDATE&BIZTYPE=PROPOSAL&DataNo=" + bizNo + "&BizNo=" + bizNo;
		}else
		if(riskCode.equals("0301")){
			url = "/prpall/commonship/tbcbpg/UIPrPoEnRiskProfit03Input.jsp?EDITTYPE=UPDATE&BIZTYPE=PROPOSAL&DataNo=" + bizNo + "&BizNo=" + bizNo;
		}else
		
		if(riskCode.equals("2728")){
			url = "/prpall/2728/tbcbpg/UIPrPoEn2728RiskProfitInput.jsp?EDITTYPE=UPDATE&BIZTYPE=PROPOSAL&DataNo=" + bizNo + "&BizNo=" + bizNo;
		}else
		{
			url = "/prpall/commonship/tbcbpg/UIPrPoEnRiskProfitInput.jsp?EDITTYPE=UPDATE&BIZTYPE=PROPOSAL&DataNo=" + bizNo + "&BizNo=" + bizNo;
		}
		// These hidden fields are what submitForm reads back when building the underwriting
		// request.
		sb.append("\n<input type=hidden name=checkboxAssess value='" + bizNo + "'>");
		sb.append("\n<input type=hidden name=BIZTYPE value='PROPOSAL'>");
		
		sb.append("\n<input type=\"button\" class=\"button\" value=\"继续导入\" onclick=\"submitImport('" + url + "')\"  >");
		sb.append("&nbsp;&nbsp;&nbsp;&nbsp;<input type=button name=buttonUnderwrite class=button  alt=\" 提交核保 \" value=\"提交核保\" onclick=\"submitForm();\">");
		sb.append("\n<input type=hidden name=businessNo value='" + bizNo + "'>");
		sb.append("\n<input type=hidden name=businessType value='" + bizType + "'>");
		sb.append("\n<input type=hidden name=comCode value='" + comCode + "'>");
		sb.append("\n<input type=hidden name=riskCode value='" + riskCode + "'>");
		
		sb.append("\n</form>");
		sb.append("\n</body>");
		sb.append("\n</html>");
		return sb.toString();
	}
	
	/**
	 * Returns the character that encodes sex in an ID number: the last one of a 15-digit number,
	 * or the seventeenth of an 18-digit number. For any other length, or null, it returns null.
	 */
	private String getSexNumber(String identifyNumber) {
		String sex = null;
		if (identifyNumber != null) {
			if (identifyNumber.length() > 0) {
				if (identifyNumber.length() == 15) {
					sex = identifyNumber.substring(14);
				}
				if (identifyNumber.length() == 18) {
					sex = identifyNumber.substring(16, 17);
				}
			}
		}
		return sex;
	}
	
	//从身份证号中取出生日
	private String getBirthday(String identifyNumber) {
		// A 15-digit number gets "19" in front of characters 7–12; an 18-digit number uses
		// characters 7–14. The eight digits are then split into year, month and day with the
		// DateTime delimiter. Any other length returns an empty string.
		String birthday = "";
		if (identifyNumber.length() == 15) {
			birthday ="19" +  identifyNumber.substring(6, 12);
		}
		if 	(identifyNumber.length() == 18) {
			birthday =  identifyNumber.substring(6, 14);
		}
		if (birthday.length() > 0) {
			birthday = birthday.substring(0, 4) + DateTime.getDateDelimiter() 
						+ birthday.substring(4, 6) + DateTime.getDateDelimiter() 
						+ birthday.substring(6, 8);
		}
		return birthday;
	}

	/**
	 * Returns age in whole years from the ID birthday, and 0 when no birthday can be derived. One
	 * year is subtracted while the birthday's month and day are still ahead this year. On the
	 * birthday itself the full difference counts.
	 */
	private int getAge(String identifyNumber) {
		int age = 0;
		String birthdayTmp = getBirthday(identifyNumber);
		if (birthdayTmp.length() > 0) {
			DateTime birthDate = new DateTime(birthdayTmp, 13);
			DateTime curDate = new DateTime(new Date(), 13);
			int year = curDate.getYear() - birthDate.getYear();
			if (curDate.getMonth() > birthDate.getMonth()) {
			} else if (curDate.getMonth() == birthDate.getMonth()) {
				if (curDate.getDay() > birthDate.getDay()) {
				} else if (curDate.getDay() == birthDate.getDay()) {
				} else {
					year--;
				}
			} else {
				year--;
			}
			age = year;
		}
		return age;
	}
	
	/**
	 * i is the 1-based row number used in messages. Every failed check adds a message rather than
	 * stopping. The age bounds are 16–65 for 2701 and 2710, 18–60 for 2709, and 6–65 for 2718,
	 * 2719 and 2720, both ends inclusive.
	 */
	private void checkInsured(int i, PrpTinsuredSchema prpTinsuredSchema, PrpTinsuredNatureSchema prpTinsuredNatureSchema,String KIs ) throws UserException {
		String strErrors = "";
		if (prpTinsuredSchema.getInsuredName().equals("")) {
			errors.add("第" + i + "条客户资料的人员姓名不能为空");
		}
		if (prpTinsuredSchema.getIdentifyNumber().equals("")) {
			errors.add("第" + i + "条客户资料的身份证号不能为空");
		}
		if (prpTinsuredSchema.getIdentifyNumber().length() != 15 && prpTinsuredSchema.getIdentifyNumber().length() != 18 ) {
			errors.add("第" + i + "条客户资料的身份证号\"" + prpTinsuredSchema.getIdentifyNumber() + "\"不正确");
		}
		//校验身份证号中的生日
		strErrors = CheckDate(getBirthday(prpTinsuredSchema.getIdentifyNumber()));
			
		if (strErrors != "" && strErrors != null) {
			errors.add("第" + i + "条客户资料的身份证号中的生日不正确:" + strErrors);
		}
		if (prpTinsuredNatureSchema.getAge().equals("")) {
			errors.add("第" + i + "条客户资料的年龄不能为空");
		}
		try {
			int tmpAge = Integer.parseInt(prpTinsuredNatureSchema.getAge());
			
			if(riskCode.equals("2701") || riskCode.equals("2710")){
				if (tmpAge < 16 || tmpAge > 65) {
					errors.add("第" + i + "条客户资料的年龄\"" + prpTinsuredNatureSchema.getAge() + "\"必须在16~65岁之间");
				}
			}else if (riskCode.equals("2709")) {
				if (tmpAge < 18 || tmpAge > 60) {
					errors.add("第" + i + "条客户资料的年龄\"" + prpTinsuredNatureSchema.getAge() + "\"必须在18~60岁之间");
				}
			}else if (riskCode.equals("2718")||riskCode.equals("2719")||riskCode.equals("2720")) {
				if (tmpAge < 6 || tmpAge > 65) {
					errors.add("第" + i + "条客户资料的年龄\"" + prpTinsuredNatureSchema.getAge() + "\"必须在6~65岁之间");
				}
			}
			
			int tmpAge2 = getAge(prpTinsuredSchema.getIdentifyNumber());
			if (tmpAge != tmpAge2) {
				errors.add("第" + i + "条客户资料的年龄\"" + tmpAge + "\"与根据身份证号\"" + prpTinsuredSchema.getIdentifyNumber() + "\"算出的年龄\"" + tmpAge2 + "\"不一致");
			}
		} catch (Exception e) {
			e.printStackTrace();
			errors.add("第" + i + "条客户资料的年龄\"" + prpTinsuredNatureSchema.getAge() + "\"格式不对");
		}
		
	}
		
	private boolean checkBirthDay(String sBirthday) {
		DateTime birthDate = new DateTime(sBirthday, 13);
		System.out.println("birthDate...." + birthDate.toString());
		if((birthDate.getDay() <1) || (birthDate.getDay() >31)) {
			return false;
		} else if((birthDate.getMonth() <1) || (birthDate.getMonth() >12)) {
			return false;
		}
		return true;
	}
    
      /**
       * Looks up the customer code by ID number, and returns it when found. Otherwise addCustomer
       * issues a code, any rows already holding that code are deleted from both customer tables,
       * and fresh rows are inserted with this name, ID, age and sex.
       */
      public String getInsuredCode(String identifyNumber, String InsuredCName, String age, String Sex ) throws Exception {
		String  insuredCode = "";
		DBPrpDcustomerIdv dbPrpDcustomerIdv = new DBPrpDcustomerIdv();
//		按身份证号在身份证表中查找该被保险人
		insuredCode = dbPrpDcustomerIdv.findInsuredCodeByIdentifyNumber(identifyNumber);

		try {
//			如果被保险人客户表, 身份证表都没有该被保险人
			if (insuredCode.equals("")) {
				BLPrpDcustomer blPrpDcustomer = new BLPrpDcustomer();
				PrpDcustomerSchema prpDcustomerSchema = new PrpDcustomerSchema();
				
				prpDcustomerSchema.setCustomerCName(InsuredCName);
				prpDcustomerSchema.setValidStatus("1");
				prpDcustomerSchema.setCustomerType("1");
				
				insuredCode = blPrpDcustomer.addCustomer(prpDcustomerSchema, this.comCode);
				
				DBPrpDcustomer dbPrpDcustomer = new DBPrpDcustomer();
				
				dbPrpDcustomerIdv.delete(insuredCode);
				dbPrpDcustomer.delete(insuredCode);
				
				dbPrpDcustomer.setCustomerCode(insuredCode);
				dbPrpDcustomer.setCustomerType("1");
				dbPrpDcustomer.setCustomerCName(InsuredCName);
				dbPrpDcustomer.setCustomerEName("");
				dbPrpDcustomer.setValidStatus("1");
				
				dbPrpDcustomer.insert();
				
				dbPrpDcustomerIdv.setCustomerCode(insuredCode);
				dbPrpDcustomerIdv.setNewCustomerCode(insuredCode);
				dbPrpDcustomerIdv.setCustomerCName(InsuredCName);
				dbPrpDcustomerIdv.setComcode(this.comCode);
				dbPrpDcustomerIdv.setCustomerEName("");
				dbPrpDcustomerIdv.setValidStatus("1");
				dbPrpDcustomerIdv.setIdentifyType("01");
				dbPrpDcustomerIdv.setIdentifyNumber(identifyNumber);
				dbPrpDcustomerIdv.setAge(age);
				dbPrpDcustomerIdv.setSex(Sex);
				dbPrpDcustomerIdv.insert();

			}

			return insuredCode;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
    
	public String getInsuredCode(String identifyNumber, String InsuredCName, String age, String Sex,String comCode ) throws Exception
	{
		String insuredCode = "";
		DBPrpDcustomerIdv dbPrpDcustomerIdv = new DBPrpDcustomerIdv();
		insuredCode = dbPrpDcustomerIdv.findInsuredCodeByIdentifyNumber(identifyNumber);
		try {
			if (insuredCode.equals("")) {
				BLPrpDcustomer blPrpDcustomer = new BLPrpDcustomer();
				PrpDcustomerSchema prpDcustomerSchema = new PrpDcustomerSchema();
				
				prpDcustomerSchema.setCustomerCName(InsuredCName);
				prpDcustomerSchema.setValidStatus("1");
				prpDcustomerSchema.setCustomerType("1");
				
				insuredCode = blPrpDcustomer.addCustomer(prpDcustomerSchema, comCode);
				
				DBPrpDcustomer dbPrpDcustomer = new DBPrpDcustomer();
				
				dbPrpDcustomerIdv.delete(insuredCode);
				dbPrpDcustomer.delete(insuredCode);
				
				dbPrpDcustomer.setCustomerCode(insuredCode);
				dbPrpDcustomer.setCustomerType("1");
				dbPrpDcustomer.setCustomerCName(InsuredCName);
				dbPrpDcustomer.setCustomerEName("");
				dbPrpDcustomer.setValidStatus("1");
				
				dbPrpDcustomer.insert();
				
				dbPrpDcustomerIdv.setCustomerCode(insuredCode);
				dbPrpDcustomerIdv.setNewCustomerCode(insuredCode);
				dbPrpDcustomerIdv.setCustomerCName(InsuredCName);
				dbPrpDcustomerIdv.setComcode(this.comCode);
				dbPrpDcustomerIdv.setCustomerEName("");
				dbPrpDcustomerIdv.setValidStatus("1");
				dbPrpDcustomerIdv.setIdentifyType("01");
				dbPrpDcustomerIdv.setIdentifyNumber(identifyNumber);
				dbPrpDcustomerIdv.setAge(age);
				dbPrpDcustomerIdv.setSex(Sex);
				dbPrpDcustomerIdv.insert();

			}

			return insuredCode;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	
   //判断日期是否合法
	private	String CheckDate(String mydate)
	{
		// Reads year, month and day from fixed positions 0–4, 5–7 and 8–10, as laid out by
		// getBirthday. Strings shorter than 10, including the empty birthday, return "". Example:
		// February 30 of a common year gives "日期应在01-28之间！".
		String strError = "";
	
		if (mydate.length() >= 10)
		{
			int lngYear = Integer.parseInt(mydate.substring(0, 4));
			int lngMonth = Integer.parseInt(mydate.substring(5, 7));
			int lngDay = Integer.parseInt(mydate.substring(8, 10));
			if (lngMonth >= 1 && lngMonth <= 12)
			{
				if (lngDay >= 1 && lngDay <= GetDay(lngYear, lngMonth))
				{

				}
				else
				{
					strError = "日期应在" + "01" + "-" + GetDay(lngYear, lngMonth) + "之间！";
				}
			}
			else
			{
				strError = "月份应在" + "01" + "-" + "12" + "之间！";
			}
		}
		return strError;
	}
	
//	判断当月天数
	private	int GetDay(int lngYear,int lngMonth)
	{
		// Returns the number of days in the month, and 0 for a month outside 1–12. February
		// follows the Gregorian rule, so 1900 gives 28 and 2000 gives 29.
		int lngDay = 0;
		switch (lngMonth)
		{
			case 2:
				if ((lngYear%4)==0 && (lngYear%100)!=0 || (lngYear%400)==0)
				{
					lngDay=29;
				}
				else
				{
					lngDay=28;
				}
				break;
			case 1:
			case 3:
			case 5:
			case 7:
			case 8:
			case 10:
			case 12:
				lngDay=31;
				break;
			case 4:
			case 6:
			case 9:
			case 11:
				lngDay=30;
				break;
		}
		return lngDay;
	}
	
	//转义SQL字符串中的单引号
	private static String escapeSql(String value)
	{
		// Single quotes are doubled, so O'Neil becomes O''Neil and can sit inside a quoted
		// literal; null is returned unchanged.
		return value == null ? null : value.replace("'", "''");
	}
	
	//先把客户库中已有客户按身份证号取出来，放到一个缓存，每次最多查询999个身份证号
	private void getCode()throws UserException,Exception
	{
		// Builds IN lists of the sheet's ID numbers and caches the customer code for each match in
		// this company. Batches close at index 998, then 1996, and so on, or at the last row. With
		// 1500 rows this gives 0–998, then 999–1499. An empty sheet queries nothing. The first
		// code seen for an ID is kept.
		int j=0;
		int n=1;
		boolean m_flag=true;
		while(m_flag)
		{
			if(data.length>0)
			{
				String m_condition="(";
				for(int i=j;i<data.length;i++)
				{
					if(i==data.length-1)
					{
						m_condition=m_condition+"'"+escapeSql(this.data[i][1].trim())+"')";
						m_flag=false;
						break;
					}
					if(i==998*n)
					{
						m_condition=m_condition+"'"+escapeSql(this.data[i][1].trim())+"')";
						j=998*n+1;
						n++;
						break;
					}
					m_condition=m_condition+"'"+escapeSql(this.data[i][1].trim())+"',";
				}
				String m_comp="";
				BLPRPDCUSTOMERPERSON blcustomer=new BLPRPDCUSTOMERPERSON();
				m_comp="COMCODE='"+comCode+"' and IDENTIFYNUMBER in "+m_condition;
				System.err.println(m_comp);
				blcustomer.query(m_comp);
				for(int k=0;k<blcustomer.getSize();k++)
				{
					String CUSTOMERCODE=blcustomer.getArr(k).getCUSTOMERCODE();
					String IDENTIFYNUMBER=blcustomer.getArr(k).getIDENTIFYNUMBER();
					if(!mapCustomer.containsKey(IDENTIFYNUMBER))
					{
						mapCustomer.put(IDENTIFYNUMBER, CUSTOMERCODE);
					}
				}
			}
			else
			{
				m_flag=false;
				
			}
		}
		
		System.err.println("mapCustomer<<<<<<<<<<<<<"+mapCustomer.size());
		
		
	}

	int static_max = 0;
	private String getCustomerCode(String identifyNumber,String insuredName,String age, String Sex,String comcode)throws Exception
	{
		if(mapCustomer.containsKey(identifyNumber.trim()))
		{
			return (String)mapCustomer.get(identifyNumber.trim());
		}
		String comCode = comcode.substring(0, 6);
		String customerType = "0";
		String LikeStr = comCode+customerType+"%";
		String MaxCode = comCode+customerType+"000000000";
		int intMaxCode = 0;
		String code ="";
		int intcode= 0;
		if(this.static_max==0)
		{
			
			String conditions = "1=1";
			conditions = conditions + " and CustomerCode like '"+LikeStr+"'";
			BLPRPDCUSTOMERPERSON blcustomer = new BLPRPDCUSTOMERPERSON();
			blcustomer.query(conditions);
			
			for(int i=0;i<blcustomer.getSize();i++)
			{
				code = blcustomer.getArr(i).getCUSTOMERCODE();
				code = code.substring(7);
				intcode = Integer.parseInt(code);
				
				if(intcode>intMaxCode)
				{
					static_max = intcode;
				}
			}
		}
		
		static_max ++;
		code = String.valueOf(static_max);
				
		
		if(code.length()<9)
		{
			int x  = 9 - code.length();
			String xStr = "";
			for(int i=0;i<x;i++)
			{
				xStr = xStr + "0";
			}
			code = xStr +code;
		}
		MaxCode = comCode+customerType+code;
		PRPDCUSTOMERPERSONSchema customerSchema = new PRPDCUSTOMERPERSONSchema();
		BLPRPDCUSTOMERPERSON blcustomerPerson = new BLPRPDCUSTOMERPERSON();
		customerSchema.setCUSTOMERCODE(MaxCode);
		customerSchema.setCOMCODE(comcode);
		customerSchema.setVERSIONNO("1");
		customerSchema.setVALIDSTATUS("1");
		customerSchema.setCUSTOMERCNAME(insuredName);
		customerSchema.setIDENTIFYTYPE("01");
		customerSchema.setIDENTIFYNUMBER(identifyNumber);
		customerSchema.setGENDER(Sex);
		blcustomerPerson.setArr(customerSchema);
		blcustomerPerson.save();
		return MaxCode;
	}
	private String getCustomerPersonCode(String identifyNumber,String insuredName,String age, String Sex,String comcode)throws Exception
	{

		// A code cached by getCode is returned without touching storage. Otherwise a new customer
		// person record is inserted with this company, name, ID and sex, and the facade returns
		// its new customer number.
		if(mapCustomer.containsKey(identifyNumber.trim()))
		{
			return (String)mapCustomer.get(identifyNumber.trim());
		}
		//生成客户库的对象
		BLPrpDcustomerPersonFacade facd=new BLPrpDcustomerPersonFacade();
		//设置传入对象
		PrpDcustomerPersonDto dto=new PrpDcustomerPersonDto();
		//客户号
		dto.setCustomerCode("");
		//机构代码
		dto.setComCode(comcode);
		//版本号
		dto.setVersionNo(1);
		//状态
		dto.setValidStatus("1");
		//客户名称
		dto.setCustomerCName(insuredName);
		//证件类型
		dto.setIdentifyType("01");
		//证件号
		dto.setIdentifyNumber(identifyNumber);
		//性别
		dto.setGender(Sex);
		//存客户库中客户代码
		String CustomerPersonCode="";
		CustomerPersonCode=facd.insertReturnCustomNo(dto);
		//返回
		return CustomerPersonCode;
	}
	
	
}
