/*
 * Imports insured persons and their coverage items into an existing insurance proposal, either
 * from the rows of an uploaded .xls sheet or, when no file is chosen, by creating placeholder
 * drivers or passengers for the cars archived on that proposal. execute checks the upload and the
 * business type, then calls executeProposal. executeProposal loads the proposal, counts existing
 * insureds per car in the cartable map, and adds one insured, one nature record and one item-kind
 * row per submitted coverage position for each new person. It then recomputes the main totals,
 * plan rows and fee rows and saves. Validation problems collect in errors, which stops the save
 * and which getResponse shows on the HTML result page. Counters, the car map and the customer
 * sequence cache are instance fields that nothing resets, so they build up across calls on one
 * instance.
 */
package com.sylarix.prpall.ui;

import com.sylarix.platform.bl.facade.BLPrpDcustomerPersonFacade;
import com.sylarix.platform.dto.domain.PrpDcustomerPersonDto;
import com.sylarix.prpall.blsvr.misc.BLPRPDCUSTOMERPERSON;
import com.sylarix.prpall.blsvr.tb.BLPRPTCARINFO;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.blsvr.tb.BLPrpTAgent;
import com.sylarix.prpall.blsvr.tb.BLPrpTfee;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.blsvr.tb.BLPrpTplan;
import com.sylarix.prpall.pubfun.ExcelUtils;
import com.sylarix.prpall.schema.PRPDCUSTOMERPERSONSchema;
import com.sylarix.prpall.schema.PRPTCARINFOSchema;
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
 * A UI class of Policy Maintenance(Profit) 提供从Excel导入保单险别信息功能
 *
 */
public class UIItemKindUpload2728
{
    /**
     * Read from the loaded main record in executeProposal. Risk codes 2718, 2719 and 2720 are
     * handled as a group that prices from sheet totals, 2723 adds age phases, and getResponse
     * picks its follow-up page from this value.
     */
    String riskCode = ""; //险种代码
    /**
     * Taken from the session attribute ComCode in execute; used as the organisation filter and
     * owner when customer records are looked up or created, and echoed into the response form.
     */
    String comCode = ""; //当前机构代码
    /**
     * License number of the car that the person created in the current loop pass was assigned to;
     * if no car has a free slot in that pass, it keeps the previous pass's value.
     */
    String currentLicenseNo = "";
    private String bizType; //工作流使用：业务类型
    private String bizNo; //工作流使用：业务号
    /**
     * Assigned in executeProposal: "1" when rows come from a sheet, "3" when people are generated
     * from car data; copied into each new insured's InsuredType.
     */
    private String strInsuredType = ""; //1：团单，3：个人
    /**
     * Rows of the uploaded sheet; row i becomes the i-th new insured, and column 0 is stored in
     * that insured's Mobile field. Left null when no file is chosen.
     */
    private String[][] data; //从Excel文件获取的记录数据
    /**
     * Holds String messages; created in execute and filled by executeProposal and checkInsured.
     * Any entry makes executeProposal return before saving and makes getResponse list the messages
     * instead of the success line.
     */
    private ArrayList errors; //校验错误
    /**
     * Stays true unless execute sees an empty file name; nearly every sheet-only step, such as row
     * checks, quantity, discount and the duplicate-coverage error, is guarded by it.
     */
    private boolean flag = true; //true 已导入excel文件，用户人员信息；false  没有导入excel文件用户人员信息
    /**
     * Set from the EducationCode parameter; any value other than "1" or "2" leaves it false, so
     * generation falls to the passenger path.
     */
    private boolean natureFlag = false; //true 导入司机，类别1； false 导入乘客，类别2；
    /**
     * Incremented once per archived car row, since each car has one driver seat.
     */
    private long drivertotal = 0; // 车管理归档司机总人数
    /**
     * Sum of PASSENGERSEATNUM over the archived cars; rows with a null or empty seat number add
     * nothing.
     */
    private long passengertotal = 0; // 车管理归档乘客总人数
    /**
     * Starts as the count of stored insureds with EducationCode 1 and InsuredFlag 1, then grows by
     * one per generated driver; it numbers the generated driver names and codes.
     */
    private long innerDriver = 0; //客户箱已使用司机
    /**
     * Starts as the count of stored insureds with EducationCode 2 and InsuredFlag 1, then grows by
     * one per generated passenger; it numbers the passenger names and codes.
     */
    private long innerPassenger = 0; //客户箱已经归档的乘客
    /**
     * Scratch value holding an incremented per-car passenger count before it is written back to
     * cartable.
     */
    private long passengerTemp = 0; //临时计算乘客人用
    /**
     * Keys: a bare license number (or Mobile value) marks a car that already has a driver; license
     * + "_2_I" counts passengers placed in it; "_2_T" holds its seat count; "_2_F" marks it full.
     * Example: a car with 4 seats and 3 stored passengers has _2_T = 4 and _2_I = 3, so the next
     * passenger raises _2_I to 4 and the car gets _2_F.
     */
    private java.util.Hashtable<String, Long> cartable = new java.util.Hashtable<String, Long>(); //存储车主与车匹配信息

    /**
     * Handles one upload request in order: validates the chosen file, loads its rows, checks the
     * business type, reads the organisation from the session, runs executeProposal and writes the
     * HTML from getResponse. Validation failures write a short message and stop; any exception
     * writes its stack trace text to the response instead.
     */
    public void execute(HttpServletRequest request,
                        HttpServletResponse response, ParamUtils params)
    {
        try
        {
            String fileName = params.getParameter("ItemKindFile"); //Excel文件
            
            // An empty name means no sheet was chosen. flag turns false, and executeProposal later
            // creates drivers or passengers from the archived car data instead of reading rows.
            if (!"".equals(fileName.trim()))//如果选择了excel文档
            {
                // The suffix test is case-insensitive, so .XLS passes; any other suffix gets a
                // message, and the method returns without touching the proposal.
                if (!fileName.toLowerCase().endsWith(".xls"))
                {
                    OutputStream os = response.getOutputStream();
                    String strErrors = "上传的文件不是一个合法的Excel文件。<br>请选择后缀名为.xls的Excel文件！";
                    os.write(strErrors.getBytes());
                    os.close();
                    return;
                }
                java.io.File file = new java.io.File(fileName);
                // The file is only read when the params object reports it as part of its upload
                // repository; otherwise a format message is written and nothing else runs.
                if (!params.isInRepository(file))
                {
                    OutputStream os = response.getOutputStream();
                    String strErrors = "<br><font color=\"red\">请确认导入的文件格式是否正确!</font><br>";
                    os.write(strErrors.getBytes());
                    os.close();
                    return;
                }
                // Rows are read into memory before the temporary file is deleted, so the deletion
                // cannot affect the data used below.
                String[][] arrData = ExcelUtils.getData(file); //从Excel文件获取数据
                FileUtils.deleteFile(file); //删除临时文件
                this.data = arrData;
            }else{
            	flag = false;
            }

            // BizNo is the proposal number used by every load, query and save that follows.
            this.bizType = params.getParameter("BIZTYPE");
            this.bizNo = params.getParameter("BizNo");

            // Created here, before executeProposal, because both executeProposal and getResponse
            // read the list.
            this.errors = new ArrayList();

            // Only the proposal business type configured in SysConfig is accepted; anything else
            // throws, and the catch below writes the stack trace as the response.
            if (!bizType.equals(SysConfig.getProperty("BIZTYPE_PROPOSAL")))
            {
                throw new Exception("目前只支持投保导入！");
            }

            //获取当前机构代码
            HttpSession session = request.getSession();
            this.comCode = (String) session.getValue("ComCode");
            
            
            
            // When executeProposal returns early because of validation errors, nothing is saved,
            // but the response page is still built and lists those errors.
            executeProposal(params);
            
            
            OutputStream os = response.getOutputStream();
            os.write(this.getResponse().getBytes());
            os.close();
        }
        catch (Exception e)
        {
            // Writing the trace can fail too, for example when the output stream was already
            // closed on an earlier path, so it has its own catch.
            try
            {
                OutputStream os = response.getOutputStream();
                os.write(ExceptionUtils.getExceptionStackTraceString(e).
                         getBytes());
                os.close();
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
            e.printStackTrace();
        }
    }

    /**
     * 执行导入Excel文件中投保信息
     * @param params ParamUtils 请求首要参数
     * @throws Exception
     * @throws UserException
     */
    private void executeProposal(ParamUtils params) throws UserException,
            Exception
    {
        // The ...Profit arrays are parallel: position j in each one describes one coverage row
        // submitted from the page. Every loop below starts at j = 1, so position 0 is never read
        // for kinds, and occupation always comes from position 1.
        String[] arrSerialNoProfit = params.getParameterValues(
                "SerialNoProfit");
        String[] arrKindCodeProfit = params.getParameterValues(
                "KindCodeProfit");
        String[] arrKindNameProfit = params.getParameterValues(
                "KindNameProfit");
        String[] arrItemCodeProfit = params.getParameterValues(
                "ItemCodeProfit");
        String[] arrItemNameProfit = params.getParameterValues(
                "ItemNameProfit");
        String[] arrOccupationCodeProfit = params.getParameterValues(
                "OccupationCodeProfit");
        String[] arrOccupationNameProfit = params.getParameterValues(
                "OccupationNameProfit");
        String[] arrShortRateFlagProfit = params.getParameterValues(
                "ShortRateFlagProfit");
        String[] arrShortRateProfit = params.getParameterValues(
                "ShortRateProfit");
        String[] arrQuantityValueProfit = params.getParameterValues(
                "QuantityValueProfit");
        String[] arrCurrencyProfit = params.getParameterValues("CurrencyProfit");
        String[] arrCurrencyNameProfit = params.getParameterValues(
                "CurrencyNameProfit");
        String[] arrUnitProfit = params.getParameterValues("UnitProfit");
        String[] arrUnitAmountProfit = params.getParameterValues(
                "UnitAmountProfit"); //用于计算保额

        String[] arrAmountProfit = params.getParameterValues("AmountProfit");
        String[] arrRateProfit = params.getParameterValues("RateProfit");
        String[] arrDiscountProfit = params.getParameterValues("DiscountProfit");
        String[] arrPremiumProfit = params.getParameterValues("PremiumProfit");
        String[] arrRationTypeProfit = params.getParameterValues(
                "RationTypeProfit");
        String[] arrCalculateFlagProfit = params.getParameterValues(
                "CalculateFlagProfit");
        String strJourneyEnd = params.getParameter("JourneyEnd");
        String[] arrAgePhaseProfit = params.getParameterValues("AgePhaseProfit");
        String[] arrFlagProfit = params.getParameterValues("FlagProfit");
        
        String strEducationCode = params.getParameter("EducationCode");// 人员类型 //1:司机；2：乘客
        
        // Quantity is the head count declared for this import and SumQuantity the overall limit;
        // both default to 0 when absent. A sheet whose row count differs from Quantity only adds
        // an error, and processing continues so all errors are collected together.
        int importQuantity = params.getIntParameter("Quantity", 0);
        int importSumQuantity = params.getIntParameter("SumQuantity", 0);
        if (flag && importQuantity != this.data.length)
        {
            this.errors.add("保益信息中输入的人数\"" + importQuantity + "\"和Excel文件中提供的人数\"" + this.data.length + "\"不符");
        }
        //当车管理归档司机时 ；
        if ( ("1").equals(strEducationCode) ) {
        	this.natureFlag  = true ;
        } else if ( ("2").equals(strEducationCode) ) {
        	this.natureFlag  = false ;
        }

        // The steps below read the main, insured, item-kind and car-info lists from the proposal
        // loaded here, append to them and finally call save("U").
        BLProposal blProposal = new BLProposal(); //投保信息
        BLPRPTCARINFO blPrpTCarInfo = null; //段落T车辆批量信息 车管理归档车辆信息
        PRPTCARINFOSchema prpTcarInfoSchema = null;
        try
        {
            blProposal.getData(this.bizNo);
            PrpTmainSchema prpTmainSchema = blProposal.getBLPrpTmain().getArr(0);
            blPrpTCarInfo = blProposal.getBLPRPTCARINFO(); //获得车管理归档信息
            this.riskCode = prpTmainSchema.getRiskCode();

            //获取已经添加的被保险人和险别信息
            PrpTinsuredSchema prpTinsuredSchema = null;
            PrpTinsuredNatureSchema prpTinsuredNatureSchema = null;
            // Maps insured SerialNo to IdentifyNumber; item-kind rows refer to their person
            // through FamilyNo, which holds that serial number.
            Hashtable identifyNumberHash = new Hashtable(); //Tinsured里的serialNo和IdentifyNumber对应关系
            // Ends as the largest existing serial number, or 1 when there are none, and each new
            // insured takes the next value. Example: existing serials 1 and 3 give new insureds 4,
            // 5 and so on; an empty list gives 2 first.
            int insuredSerialNo = 1;
            for (int i = 0; i < blProposal.getBLPrpTinsured().getSize(); i++) {
                PrpTinsuredSchema schema = blProposal.getBLPrpTinsured().getArr(i);
                identifyNumberHash.put(schema.getSerialNo(),
                                       schema.getIdentifyNumber());
                if (Integer.parseInt(schema.getSerialNo()) > insuredSerialNo) {
                    insuredSerialNo = Integer.parseInt(schema.getSerialNo());
                }
                // Existing drivers are counted, and their Mobile value is recorded as a taken car,
                // because generated insureds store the car's license number in Mobile.
                if ( ("1").equals(schema.getEducationCode()) && ("1").equals(schema.getInsuredFlag()) ) {
                	innerDriver += 1;
                	cartable.put(schema.getMobile(), 1L);
                }
                // Existing passengers are counted per car under the Mobile + "_2_I" key, so
                // passenger placement resumes where an earlier import stopped.
                if ( ("2").equals(schema.getEducationCode()) && ("1").equals(schema.getInsuredFlag()) ) {
                	innerPassenger += 1;
                	if ( cartable.containsKey(schema.getMobile() + "_2_I") ) {
                		passengerTemp = cartable.get(schema.getMobile() + "_2_I" ) + 1;
                		cartable.put(schema.getMobile() + "_2_I", passengerTemp);
                	} else {
                	    cartable.put(schema.getMobile() + "_2_I", 1L);
                	}
                }
            }
            
            
            //车管理归档司机和乘客信息
            for (int i = 0 ; i < blPrpTCarInfo.getSize(); i++ ) {
            	// Each car row adds one driver seat plus its passenger seat count. Example: cars
            	// with 4 and 6 seats give drivertotal 2 and passengertotal 10. A seat number that
            	// is not a whole number makes Long.parseLong throw, which ends the whole import
            	// through execute's catch.
            	prpTcarInfoSchema = blPrpTCarInfo.getArr(i);
            	drivertotal += 1;
            	if ( prpTcarInfoSchema.getPASSENGERSEATNUM() != null && !"".equals(prpTcarInfoSchema.getPASSENGERSEATNUM()) ) {
            		passengertotal += Long.parseLong(prpTcarInfoSchema.getPASSENGERSEATNUM());
            		// The seat count is stored as _2_T and compared with the _2_I entry counted
            		// from the existing insureds; on a match the car gets a _2_F key, so the
            		// passenger search skips it.
            		cartable.put(prpTcarInfoSchema.getLICENSENO() + "_2_T", Long.parseLong(prpTcarInfoSchema.getPASSENGERSEATNUM()));
            		// 判断车辆是否已经归档完
            		if ( cartable.get(prpTcarInfoSchema.getLICENSENO() + "_2_T") == cartable.get(prpTcarInfoSchema.getLICENSENO() + "_2_I") ) {
            			// F纪录的是归档完的车辆信息，loop中判断时就可以不必在判断归档人数是否与总数相同
            			cartable.put(prpTcarInfoSchema.getLICENSENO() + "_2_F", 1L);
            		}
            	}
            }

            // Keys have the form identifyNumber^kindCode^itemCode and record which person already
            // holds which coverage item, for the duplicate check further down.
            Hashtable insuredKinds = new Hashtable(); //存放已经投保的人员ID和险种信息组合
            int itemKindNo = 0;
            // rationType ends one above the largest existing RationType (1 if there are none), so
            // every item-kind row added in this run shares one new value. Example: existing ration
            // types 1 and 2 give 3.
            int rationType = 1;
            for (int i = 0; i < blProposal.getBLPrpTitemKind().getSize(); i++) {
                PrpTitemKindSchema schema = blProposal.getBLPrpTitemKind().
                                            getArr(i);
                String key = identifyNumberHash.get(schema.getFamilyNo()) + "^" +
                             schema.getKindCode() + "^" +
                             schema.getItemCode();
                insuredKinds.put(key, "");
                // Tracks the largest existing ItemKindNo, so new rows continue the numbering
                // instead of reusing a number.
                if (Integer.parseInt(schema.getItemKindNo()) > itemKindNo) {
                    itemKindNo = Integer.parseInt(schema.getItemKindNo());
                }
                if (Integer.parseInt(schema.getRationType()) >= rationType) {
                    rationType = Integer.parseInt(schema.getRationType()) + 1;
                }
            }

            //处理导入的数据
            PrpTitemKindSchema prpTitemKindSchema = null;
            String insuredCode = "";
            //根据被保险人写段落D-个人客户信息：PrpDcustomerPerson和 段落D-个人客户补充信息:PrpDcustomerPersonNature
            String strSex = "9"; //性别
            // One slot per sheet row. The slots feed per-row quantity and discount and, for risk
            // codes 2718, 2719 and 2720, are summed into the proposal totals; left null without a
            // sheet.
            double[] excelSumAmounts = null; //Excel文件中提供的每个团单总保额
            double[] excelSumPremiums = null; //Excel文件中提供的每个团单总保费
            if (flag) {
                excelSumAmounts = new double[this.data.length];
                excelSumPremiums = new double[this.data.length];
            }
            //主险处理
            long count = 0;
            // The loop count is the number of sheet rows, or else the free seats of the chosen
            // kind. Example without a sheet: 3 cars and 1 stored driver give 2 new drivers; 10
            // passenger seats and 4 stored passengers give 6 new passengers.
            if ( flag ) {
                count = this.data.length ;
                this.strInsuredType = "1";
            } else {
            	if ( this.natureFlag ) {
            		count = (this.drivertotal - this.innerDriver) ;
            	} else if ( !this.natureFlag ) {
            		count = (this.passengertotal - this.innerPassenger) ;
            	}
            	this.strInsuredType = "3";
            }
            
            // Each pass creates one insured, one nature record and one item-kind row for each
            // submitted coverage position from 1 upward.
            for (int i = 0; i < count; i++) {
            	
            	// flag true 有excel数据导入 ，
            	// 当flag 为false 同时也是司机信息的录入的，自动安排写司机信息
            	if ( natureFlag ) {
            		// Driver placement runs whenever natureFlag is set, also with a sheet. The
            		// first car whose license number is not yet a key in cartable takes the
            		// driver, which keeps one driver per car.
            		this.innerDriver += 1;
            		for ( int j = 0; j < blPrpTCarInfo.getSize(); j++ ) {
            			//说明还没有车被安排司机 一人只坐一车
            			if ( !cartable.containsKey(blPrpTCarInfo.getArr(j).getLICENSENO()) ) {
            				cartable.put(blPrpTCarInfo.getArr(j).getLICENSENO(), 1L);
            				currentLicenseNo = blPrpTCarInfo.getArr(j).getLICENSENO();
            				break;
            			}
            		}
            	} else if ( !natureFlag ) {
            		// Passenger placement walks the cars in order and skips those marked _2_F. A
            		// car with no _2_I key starts at 1; otherwise its count rises by one, and the
            		// car is marked full when the count entry matches the seat entry. The walk
            		// stops at the first car that took the passenger.
            		this.innerPassenger += 1;
            		for ( int j = 0; j < blPrpTCarInfo.getSize(); j++ ) {
            			// F car is checked 
            			if ( !cartable.containsKey(blPrpTCarInfo.getArr(j).getLICENSENO() + "_2_F") ) {
            				//I没有记录，说明车没有录过乘客人员
            				if ( !cartable.containsKey(blPrpTCarInfo.getArr(j).getLICENSENO() + "_2_I") ) {
            					cartable.put(blPrpTCarInfo.getArr(j).getLICENSENO() + "_2_I", 1L);
            					currentLicenseNo = blPrpTCarInfo.getArr(j).getLICENSENO();
            					break;
            				} else {
            					passengerTemp = cartable.get(blPrpTCarInfo.getArr(j).getLICENSENO() + "_2_I") + 1;
            					cartable.put(blPrpTCarInfo.getArr(j).getLICENSENO() + "_2_I", passengerTemp);
            					// when paasenger = T ,check it
            					if ( cartable.get(blPrpTCarInfo.getArr(j).getLICENSENO() + "_2_I") == cartable.get(blPrpTCarInfo.getArr(j).getLICENSENO() + "_2_T") )  {
            						cartable.put(blPrpTCarInfo.getArr(j).getLICENSENO() + "_2_F", 1L);
            					}
            					currentLicenseNo = blPrpTCarInfo.getArr(j).getLICENSENO();
            					break;
            				}
            			}
            		}
            	} 
            	
                prpTinsuredSchema = new PrpTinsuredSchema();
                blProposal.getBLPrpTinsured().setArr(prpTinsuredSchema);

                // Mobile carries sheet column 0 or the assigned license number; the next import
                // rebuilds cartable from this field.
                if ( flag )
                	prpTinsuredSchema.setMobile(this.data[i][0]);
                else 
                    prpTinsuredSchema.setMobile(this.currentLicenseNo);
                
                // IdentifyNumber is set empty, so the getAge and getBirthday calls below receive
                // an empty string, giving age 0 and an empty birthday for these records.
                prpTinsuredSchema.setIdentifyNumber("");
                prpTinsuredSchema.setEducationCode(strEducationCode);
                prpTinsuredSchema.setProposalNo(this.bizNo);
                prpTinsuredSchema.setRiskCode(this.riskCode);
                prpTinsuredSchema.setLanguage("C");
                prpTinsuredSchema.setRelateSerialNo("0");
                prpTinsuredSchema.setSerialNo(String.valueOf(++insuredSerialNo));
                // The name is the driver or passenger label followed by the running counter, so
                // the third driver overall gets counter 3; the item-kind rows copy it as
                // FamilyName.
                if ( natureFlag )
                	prpTinsuredSchema.setInsuredName("驾驶员" + this.innerDriver);
                else 
                    prpTinsuredSchema.setInsuredName("乘客" + this.innerPassenger);
                
                prpTinsuredSchema.setInsuredFlag("1");
                prpTinsuredSchema.setInsuredType(this.strInsuredType);
                prpTinsuredSchema.setInsuredNature("3");
                prpTinsuredSchema.setInsuredIdentity("01");
                prpTinsuredSchema.setIdentifyType("01");
                prpTinsuredSchema.setOccupationCode("");
                prpTinsuredSchema.setBenefitFlag("N");
                prpTinsuredSchema.setBenefitRate("0.0");
                prpTinsuredSchema.setInsuredAddress("");
                // Occupation comes from coverage position 1 for every person and overrides the
                // empty value set a few lines earlier.
                prpTinsuredSchema.setOccupationCode(arrOccupationCodeProfit[1]);

                // With a sheet, the code comes from getCustomerPersonCode, which finds or creates
                // a person customer for the identify number and organisation.
                if (flag) { //如果是从Excel导入投保信息的，insuredCode根据类别取值
                    insuredCode = getCustomerPersonCode(prpTinsuredSchema.
                                                  getIdentifyNumber(),
                                                  prpTinsuredSchema.
                                                  getInsuredName(),
                                                  String.valueOf(getAge(
                            prpTinsuredSchema.getIdentifyNumber())),
                                                  strSex,
                                                  comCode);
                } else { //如果不是从Excel导入投保信息，insuredCode没有提供，先取一任意值
                	//insuredCode 创建方法
                    insuredCode =  currentLicenseNo + "_" +  (( this.natureFlag ) ? (this.innerDriver) : ( this.innerPassenger ));
                }
                // Without a sheet, the code is the license number, an underscore and the driver or
                // passenger counter; for example, license ABC123 with passenger counter 2 gives
                // ABC123_2.
                prpTinsuredSchema.setInsuredCode(insuredCode); //需要变更
                // The nature record is tied to the insured by the same proposal number and
                // SerialNo.
                prpTinsuredNatureSchema = new PrpTinsuredNatureSchema();
               
                prpTinsuredNatureSchema.setProposalNo(this.bizNo);
                prpTinsuredNatureSchema.setSerialNo(prpTinsuredSchema.
                        getSerialNo());
                prpTinsuredNatureSchema.setSex(strSex);
                prpTinsuredNatureSchema.setAge(String.valueOf(getAge(
                        prpTinsuredSchema.getIdentifyNumber())));
                prpTinsuredNatureSchema.setUnitType("00"); //养老天使
                prpTinsuredNatureSchema.setMarriage("90");
                prpTinsuredNatureSchema.setOccupationCode(arrOccupationCodeProfit[
                        1]); //养老天使
                prpTinsuredNatureSchema.setBirthday(this.getBirthday(
                        prpTinsuredSchema.getIdentifyNumber())); //养老天使
                prpTinsuredNatureSchema.setInsuredFlag("1"); //养老天使

                // Joins the submitted kind codes from position 1 onward (codes A and B give AB)
                // and hands the result to checkInsured.
                String strKindCode = "";
                for (int j = 1; j < arrKindCodeProfit.length; j++) {
                    strKindCode += arrKindCodeProfit[j];
                }

                // Row checks run only for sheet rows and use a 1-based row number in their
                // messages.
                if (flag) {
                    checkInsured(i + 1, prpTinsuredSchema, prpTinsuredNatureSchema,
                                 strKindCode); //校验导入的客户资料是否合法
                }
                blProposal.getBLPrpTinsuredNature().setArr(
                        prpTinsuredNatureSchema);
                // The new serial is registered, so the item-kind key built below can resolve
                // FamilyNo back to this person's identify number.
                identifyNumberHash.put(prpTinsuredSchema.getSerialNo(),
                                       prpTinsuredSchema.getIdentifyNumber());

                // premium and amount are this person's per-unit totals over the submitted
                // positions, leaving out kind codes found in the listed string. Example: positions
                // with premiums 50 and 30 and amounts 60000 and 40000 give 80 and 100000.
                double premium = 0;
                double amount = 0;
                double discount = 0;
                for (int j = 1; j < arrKindCodeProfit.length; j++) {
                    // 附加 豁免保费险种 金额保费都为0 不做计算不累加到表单
                    if ( "2700091,2700092,2700093".indexOf(arrKindCodeProfit[j]) < 0 ) {
                    	premium += Double.parseDouble(arrPremiumProfit[j]);
                    	amount += Double.parseDouble(arrAmountProfit[j]); // 累计每个险种保险金额
                    }
                }
                // Defaults to 1 and only changes for sheet rows.
                int quantity = 1;

                // For a sheet row, quantity is the row's sum amount divided by the per-unit amount
                // when the division leaves no remainder. Example: 300000 over 100000 gives 3;
                // 250000 over 100000 records an error and keeps 1. An amount of 0 makes the
                // remainder NaN, which also takes the error branch.
                if (flag && (excelSumAmounts[i] % amount == 0)) { // 需要取得整数位数
                	quantity = (int) (excelSumAmounts[i] / amount);
                } else if (flag) {
                    this.errors.add("团单第" + (i + 1) + "条保额必须是基本保额的整数倍");
                }

                if (flag) { //计算经优惠折扣后的优惠系数
                    // Discount is the row's premium relative to the undiscounted premium for its
                    // units. Example: 240 / (80 * 3) = 1.0, which becomes 100 after the scaling
                    // below.
                    discount = (excelSumPremiums[i] / (premium * quantity));
                }

                // The minimum compares the row premium with 70 per unit; for example, quantity 3
                // needs at least 210.
                if (flag && (excelSumPremiums[i] < 70 * quantity)) {
                    this.errors.add("团单第" + (i + 1) + "条保费最低优惠70%");
                }

                // Scaled to a percentage; without a sheet, discount stays 0.
                discount = discount * 100;
                // Each position gets the next ItemKindNo, the new person's serial as FamilyNo, and
                // the main record's start and end date and hour.
                for (int j = 1; j < arrKindCodeProfit.length; j++) {
                    prpTitemKindSchema = new PrpTitemKindSchema();
                    prpTitemKindSchema.setProposalNo(this.bizNo);
                    prpTitemKindSchema.setItemKindNo(String.valueOf(
                            ++itemKindNo));
                    prpTitemKindSchema.setRiskCode(this.riskCode);
                    prpTitemKindSchema.setFamilyNo(prpTinsuredSchema.
                                                   getSerialNo());
                    prpTitemKindSchema.setFamilyName(prpTinsuredSchema.
                            getInsuredName());
                    prpTitemKindSchema.setCalculateFlag(arrCalculateFlagProfit[j]);
                    prpTitemKindSchema.setModel("");
                    prpTitemKindSchema.setModeName("");
                    prpTitemKindSchema.setStartDate(prpTmainSchema.getStartDate());
                    prpTitemKindSchema.setStartHour(prpTmainSchema.getStartHour());
                    prpTitemKindSchema.setEndDate(prpTmainSchema.getEndDate());
                    prpTitemKindSchema.setEndHour(prpTmainSchema.getEndHour());
                    prpTitemKindSchema.setKindCode(arrKindCodeProfit[j]);
                    // Kind and item names are re-decoded: their characters are turned back into
                    // bytes as ISO-8859-1 and read as GBK, which restores Chinese text that
                    // reached the parameters as Latin-1 characters.
                    prpTitemKindSchema.setKindName(new String(arrKindNameProfit[
                            j].getBytes("ISO-8859-1"), "GBK"));
                    prpTitemKindSchema.setItemCode(arrItemCodeProfit[j]);
                    prpTitemKindSchema.setItemDetailName(new String(
                            arrItemNameProfit[j].getBytes("ISO-8859-1"),
                            "GBK"));
                    prpTitemKindSchema.setCurrency(arrCurrencyProfit[j]);
                    prpTitemKindSchema.setShortRate(arrShortRateProfit[j]);
                    prpTitemKindSchema.setUnit(arrUnitProfit[j]);
                    prpTitemKindSchema.setUnitAmount(arrUnitAmountProfit[j]);
                    // Quantity is always "1". Risk codes 2718, 2719 and 2720 store the computed
                    // unit count in Value; the others store the submitted QuantityValue.
                    if(!riskCode.equals("2718") && !riskCode.equals("2719") && !riskCode.equals("2720")){
                    	prpTitemKindSchema.setQuantity("1"); // quantity
                        prpTitemKindSchema.setValue(arrQuantityValueProfit[j]);
                    }else{
                    	prpTitemKindSchema.setQuantity("1"); // quantity
                  	    prpTitemKindSchema.setValue(String.valueOf(quantity));
                    }                    
                    prpTitemKindSchema.setRationType(String.valueOf(rationType));
                    prpTitemKindSchema.setRate(arrRateProfit[j]);
                    prpTitemKindSchema.setShortRateFlag(arrShortRateFlagProfit[j]);
                    if(!riskCode.equals("2718") && !riskCode.equals("2719") && !riskCode.equals("2720")){
                    	prpTitemKindSchema.setDiscount(arrDiscountProfit[j]);
                        prpTitemKindSchema.setPremium(arrPremiumProfit[j]);
                        prpTitemKindSchema.setAmount(arrAmountProfit[j]);	
                    }else{
                        
                        // For 2718, 2719 and 2720, premium and amount are recomputed from the
                        // per-unit values. Example: premium 50, quantity 3 and discount 100 give
                        // 50 * 3 * 100 / 100 = 150; amount 60000 gives 180000.
                        prpTitemKindSchema.setDiscount(String.valueOf(discount));
                        prpTitemKindSchema.setPremium(String.valueOf(Double.parseDouble(arrPremiumProfit[j]) * quantity * discount /100));
                        prpTitemKindSchema.setAmount(String.valueOf(Double.parseDouble(arrAmountProfit[j]) * quantity ));	
                    }
                    
                    // Only risk 2723 stores the age phase, in ModeCode.
                    if ("2723".equals(riskCode)) {
                        prpTitemKindSchema.setModeCode(arrAgePhaseProfit[j]);
                    }
                    // A submitted flag of "2" is stored as " 2"; any other value gives "11".
                    if (arrFlagProfit[j].equals("2")) {
                        prpTitemKindSchema.setFlag(" 2"); //需要变更。正常的时候是" 1"，自动核保不成功时应该为“ 2”
                    } else {
                        prpTitemKindSchema.setFlag("11"); //需要变更。正常的时候是" 1"，自动核保不成功时应该为“ 2”
                    }

                    // The duplicate check only raises an error for sheet rows; its message uses
                    // the kind and item names already re-decoded above.
                    String key = prpTinsuredSchema.getIdentifyNumber() + "^" +
                                 prpTitemKindSchema.getKindCode() + "^" +
                                 prpTitemKindSchema.getItemCode();
                    if (flag && insuredKinds.containsKey(key)) {
                        this.errors.add("被保险人\"" + prpTinsuredSchema.getInsuredName() +
                                        "\"已经投保险别\"" +
                                        prpTitemKindSchema.getKindName() +
                                        "\"项下" +
                                        prpTitemKindSchema.getItemDetailName());
                    }
                    blProposal.getBLPrpTitemKind().setArr(prpTitemKindSchema);
                    // The key is rebuilt through FamilyNo, so it has the same form as the keys of
                    // stored rows. It is then recorded, so a later person or position with the
                    // same combination is caught.
                    key = identifyNumberHash.get(prpTitemKindSchema.
                                                 getFamilyNo()) + "^" +
                          prpTitemKindSchema.getKindCode() + "^" +
                          prpTitemKindSchema.getItemCode();
                    insuredKinds.put(key, "");
                }
            }

            // 主险结束

            //统计总人数、总保额和总保费
            int insuredCount = 0;
            // Counting covers every insured with InsuredFlag "1", old and new, and keeps the first
            // one for the main record.
            PrpTinsuredSchema firstPrpTinsuredSchema = null;
            for (int i = 0; i < blProposal.getBLPrpTinsured().getSize(); i++) {
                prpTinsuredSchema = blProposal.getBLPrpTinsured().getArr(i);
                if (prpTinsuredSchema.getInsuredFlag().equals("1")) {
                    insuredCount++;
                    if (firstPrpTinsuredSchema == null) {
                        firstPrpTinsuredSchema = prpTinsuredSchema;
                    }
                }
            }

            // Exceeding the declared SumQuantity adds an error, which stops the save below.
            if (insuredCount > importSumQuantity) { //如果实际人数超过用户声明人数，则不允许
                this.errors.add("导入总人数\"" + insuredCount + "\"超过允许上传总人数\"" + importSumQuantity + "\"的限制");
            }

            double sumAmount = 0;
            double sumPremium = 0;
            // Risk codes 2718, 2719 and 2720 take their totals from the sheet sums and require the
            // sum amount to be a multiple of the ration amount. Example: ration detail amounts
            // 100000 and 50000 give 150000; a total of 450000 passes, while 400000 records an
            // error.
            if(riskCode.equals("2718") || riskCode.equals("2719") || riskCode.equals("2720")){
                double amount =0;
            	BLPrpDration blPrpDration =  new BLPrpDration();
            	BLPrpDrationDetail blPrpDrationDetail = new BLPrpDrationDetail();
            	if(riskCode.equals("2718")){
            		blPrpDrationDetail.queryRationByRiskCode("2718");
            	}
            	if(riskCode.equals("2719")){
            		blPrpDrationDetail.queryRationByRiskCode("2719");
            	}
            	if(riskCode.equals("2720")){
            		blPrpDrationDetail.queryRationByRiskCode("2720");
            	}
            	
            	for(int k = 0; k < blPrpDrationDetail.getSize(); k++){
            		amount += Double.parseDouble(blPrpDrationDetail.getArr(k).getAmount());
            	}
            	
            	for (int j = 0; j < excelSumAmounts.length; j++) {
                    sumAmount = sumAmount + excelSumAmounts[j];
                }
            	for (int j = 0; j < excelSumPremiums.length; j++) {
                    sumPremium = sumPremium + excelSumPremiums[j];
                }

                if (sumAmount % amount != 0) {	//此处没有做上限判断
                    this.errors.add("导入的总保额" + sumAmount + "不正确");
                }
            	
            }else{
            	
            // Other risk codes total both stored and new item-kind rows.
            for (int i = 0; i < blProposal.getBLPrpTitemKind().getSize(); i++) {
                prpTitemKindSchema = blProposal.getBLPrpTitemKind().getArr(i);
                // 附加 豁免保费险种 金额保费都为0 不做计算不累加到表单
                if ( "2700091,2700092,2700093".indexOf(prpTitemKindSchema.getKindCode()) < 0 )
                	sumPremium += Double.parseDouble(prpTitemKindSchema.getPremium());
                // 计算费后 CalculateFlag为N的险种 未传递保额值 附加险种不累加保费
                if (prpTitemKindSchema.getCalculateFlag().equals("Y")) {
                    sumAmount += Double.parseDouble(prpTitemKindSchema.getAmount());
                }
            }
          }  
            
            // Any error ends the method here, before the main, plan and fee records are changed or
            // saved.
            if (this.errors.size() > 0) { //如果检查有错误，则直接返回
                return;
            }

            NumberFormat formater = new DecimalFormat("0.00");
            // The main record shows the first insured with InsuredFlag "1" as its insured.
            prpTmainSchema.setInsuredCode(firstPrpTinsuredSchema.getInsuredCode());
            prpTmainSchema.setInsuredName(firstPrpTinsuredSchema.getInsuredName());
            prpTmainSchema.setInsuredAddress(firstPrpTinsuredSchema.
                                             getInsuredAddress());
            prpTmainSchema.setSumQuantity(String.valueOf(insuredCount));

            // Totals are formatted to two decimals; for example, 1234.5 becomes "1234.50".
            prpTmainSchema.setSumAmount(formater.format(sumAmount));
            prpTmainSchema.setSumPremium(formater.format(sumPremium));
            BLPrpTmain blTmain = new BLPrpTmain();
            // escapeSql doubles single quotes in the proposal number before it is placed in the
            // condition.
            String sql = "proposalno=\'" + escapeSql(this.bizNo) + "\'";
            blTmain.query(sql);
            String payTimes = "";
            // PayTimes is read again from the stored main row, and becomes "1" if none is found.
            // The plan fee below divides by it.
            if (blTmain.getSize() > 0) {
                payTimes = blTmain.getArr(0).getPayTimes();
                prpTmainSchema.setPayTimes(payTimes);
            } else {
                prpTmainSchema.setPayTimes("1");
            }

            // The flag is padded to at least two characters so its second character can be
            // replaced. Example: "1" becomes "1 " and then "12" or "11".
            String mainFlag = prpTmainSchema.getFlag();
            if (mainFlag == null || mainFlag.length() == 0) {
                mainFlag = "  ";
            } else if (mainFlag.length() == 1) {
                mainFlag += " ";
            }
            // 当车管理归档 完成时
            if ( (drivertotal + passengertotal) == insuredCount ) {
            	// The second character becomes "2" when the count of insureds with InsuredFlag "1"
            	// equals all driver and passenger seats, otherwise "1". getResponse only allows
            	// underwriting submission with "2".
            	mainFlag = mainFlag.substring(0, 1) + "2" + mainFlag.substring(2);
            } else {
            	mainFlag = mainFlag.substring(0, 1) + "1" + mainFlag.substring(2);
            }

            prpTmainSchema.setFlag(mainFlag);
            

            // The plan list is replaced by a fresh one and refilled from the stored plan rows,
            // each with the new premium split evenly. Example: SumPremium 1000.00 and PayTimes 4
            // give 250.00 as both PlanFee and DelinquentFee.
            blProposal.setBLPrpTplan(new BLPrpTplan());
            BLPrpTplan blTplan = new BLPrpTplan();
            sql = "proposalno=\'" + escapeSql(this.bizNo) + "\'";
            blTplan.query(sql);
            String planfee = String.valueOf(formater.format(Double.parseDouble(prpTmainSchema.
                    getSumPremium()) /
                    Double.parseDouble(prpTmainSchema.getPayTimes())));
            for (int i = 0; i < blTplan.getSize(); i++) {
                PrpTplanSchema prpTplanSchema = new PrpTplanSchema();
                prpTplanSchema.setProposalNo(this.bizNo);
                prpTplanSchema.setSerialNo(blTplan.getArr(i).getSerialNo());
                prpTplanSchema.setPayNo(blTplan.getArr(i).getPayNo());
                prpTplanSchema.setPayReason(blTplan.getArr(i).getPayReason());
                prpTplanSchema.setPlanDate(blTplan.getArr(i).getPlanDate());
                prpTplanSchema.setPlanStartDate(blTplan.getArr(i).
                        getPlanStartDate());
                prpTplanSchema.setCurrency(blTplan.getArr(i).getCurrency());
                prpTplanSchema.setPlanFee(planfee);
                prpTplanSchema.setDelinquentFee(planfee);
                blProposal.getBLPrpTplan().setArr(prpTplanSchema);
            }

            // Fee rows are rebuilt as one entry per currency, accumulated over all item-kind rows
            // in feeHashtable.
            blProposal.setBLPrpTfee(new BLPrpTfee());
            //合计PrpTfee
            Hashtable feeHashtable = new Hashtable();
            for (int i = 0; i < blProposal.getBLPrpTitemKind().getSize(); i++) {
                prpTitemKindSchema = blProposal.getBLPrpTitemKind().getArr(i);
                // A currency seen for the first time starts with amount and premium "0".
                PrpTfeeSchema prpTfeeSchema = (PrpTfeeSchema) feeHashtable.get(prpTitemKindSchema.getCurrency());

                if (prpTfeeSchema == null) {
                    prpTfeeSchema = new PrpTfeeSchema();
                    prpTfeeSchema.setAmount("0");
                    prpTfeeSchema.setPremium("0");
                }
                prpTfeeSchema.setProposalNo(this.bizNo);
                prpTfeeSchema.setRiskCode(this.riskCode);
                prpTfeeSchema.setCurrency(prpTitemKindSchema.getCurrency());
                prpTfeeSchema.setCurrency1(prpTfeeSchema.getCurrency());
                prpTfeeSchema.setCurrency2(prpTfeeSchema.getCurrency());
                // For 2718, 2719 and 2720, amount and premium simply take the main totals.
                // Otherwise amount adds the row's amount when CalculateFlag is "Y", and premium
                // adds the row's premium unless its kind code is in the listed string.
                if (prpTitemKindSchema.getCalculateFlag().trim().equals("Y")) {
                    if(riskCode.equals("2718") || riskCode.equals("2719") || riskCode.equals("2720")){
                    	prpTfeeSchema.setAmount(prpTmainSchema.getSumAmount());	
                    }else{
                        prpTfeeSchema.setAmount(String.valueOf(
                                Double.parseDouble(prpTitemKindSchema.getAmount()) +
                                Double.parseDouble(prpTfeeSchema.getAmount())));
                    }
                    
                } else {
                	if(riskCode.equals("2718") || riskCode.equals("2719") || riskCode.equals("2720")){
                    	prpTfeeSchema.setAmount(prpTmainSchema.getSumAmount());
                    }else{
                        prpTfeeSchema.setAmount(String.valueOf(Double.parseDouble(prpTfeeSchema.getAmount())));	
                    }
                }
                if(riskCode.equals("2718") || riskCode.equals("2719") || riskCode.equals("2720")){
                	prpTfeeSchema.setPremium(prpTmainSchema.getSumPremium());	
                }else{
                	if ( "2700091,2700092,2700093".indexOf(prpTitemKindSchema.getKindCode()) < 0 ) 
                           prpTfeeSchema.setPremium(String.valueOf(Double.parseDouble(prpTitemKindSchema.getPremium()) + Double.parseDouble(prpTfeeSchema.getPremium())));	
                }
                // 附加险保费金额为零 不累加上附加箱保费总和
                
                prpTfeeSchema.setAmount1(prpTfeeSchema.getAmount());
                // The secondary amount and premium copies mirror the primary values, with exchange
                // rates of 1.
                prpTfeeSchema.setAmount2(prpTfeeSchema.getAmount());
                prpTfeeSchema.setPremium1(prpTfeeSchema.getPremium());
                prpTfeeSchema.setPremium2(prpTfeeSchema.getPremium());
                prpTfeeSchema.setExchangeRate1("1");
                prpTfeeSchema.setExchangeRate2("1");
                prpTfeeSchema.setFlag("");
                feeHashtable.put(prpTfeeSchema.getCurrency(), prpTfeeSchema);
            }
            // Each currency's accumulated fee row is added to the proposal; the Hashtable's
            // iteration order decides their order.
            Object[] arrObject = feeHashtable.values().toArray();
            for (int i = 0; i < arrObject.length; i++) {
                blProposal.getBLPrpTfee().setArr((PrpTfeeSchema) arrObject[i]);
            }
            // Called once the proposal holds the appended insureds, nature records and item kinds,
            // the updated main record and the rebuilt plan and fee lists.
            blProposal.save("U");
            //投保单保存结束
        }
        catch (Exception e) {
            throw e;
        }
    }

    /**
     * An odd sex digit gives "1" and an even one "2"; for example, an 18-character ID whose 17th
     * character is 7 gives "1". When getSexNumber returns null, sexCode stays 0 and the result is
     * "2"; a non-digit character makes Integer.parseInt throw.
     */
    private String getSex(String identifyNumber) {
        String sex = "";
        String sexNumber = getSexNumber(identifyNumber);

        int sexCode = 0;
        if (sexNumber != null) {
            sexCode = Integer.parseInt(sexNumber);
        }

        if (sexCode % 2 == 1) {
            sex = "1";
        } else if (sexCode % 2 == 0) {
            sex = "2";
        } else {
            sex = "9";
        }

        return sex;
    }

    /**
     * 返回导入Excel文件保存的结果。如果保存成功，应该转向保单明细录入
     * @return String 返回页面内容
     */
    public String getResponse() {
        // Builds the result page from the saved main record and its agent rows, read by proposal
        // number; query exceptions are only printed.
        BLProposal blProposal = new BLProposal();
        PrpTmainSchema prpTmainSchema = null;
        BLPrpTAgent blPrpTAgent = null;
        int agentCount = 0;
        try {
            BLPrpTmain blTmain = new BLPrpTmain();
            String iWherePart = "ProposalNo = '" + escapeSql(this.bizNo) + "'";
            blTmain.query(iWherePart);
            prpTmainSchema = blTmain.getArr(0);
            blPrpTAgent = new BLPrpTAgent();
            blPrpTAgent.query(iWherePart);
            agentCount = blPrpTAgent.getSize();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        StringBuffer sb = new StringBuffer(200);
        sb.append("<html>\n");
        sb.append("<head>\n");

        // submitImport reloads the interface frame with the given URL. submitForm posts the form
        // to the underwriting submission page, unless a check below first inserts an alert and
        // return false.
        sb.append(
                "<script language=\"javascript\">\n function submitImport(url) \n{\n  top.fraInterface.location=\"about:blank\";\n  top.fraInterface.location=url;\n  top.fraRight.rows = \"100%,0%,*\";\n}");
        sb.append("   function submitForm()\n {");
        // Submission is blocked unless the main flag's second character is "2", the value
        // executeProposal writes when the insured count equals all driver and passenger seats.
        if (prpTmainSchema.getFlag().length() < 2 || !prpTmainSchema.getFlag().substring(1, 2).equals("2")) {
            sb.append(
                    "\n alert(\"团单客户信息尚未导入完全，无法提交核保！\");\n return false;");
        }
        // Submission is also blocked when the business nature is not 01, 05 or h, an agreement
        // number is present and no agent rows exist.
        if (!"01".equals(prpTmainSchema.getBusinessNature()) &&
            !"05".equals(prpTmainSchema.getBusinessNature()) &&
            !"h".equals(prpTmainSchema.getBusinessNature()) &&
            !"".equals(prpTmainSchema.getAgreementNo()) && agentCount == 0) {
            sb.append(
                    "\n alert(\"此单为代理业务且尚未获取手续费信息，无法提交核保！\\n请在客户资料修改页面获取代理手续费信息。\");\n return false;");
        }
        sb.append(
                "\n   var businessNo = fm.businessNo.value;\n   var businessType = fm.businessType.value;\n   var comCode = fm.comCode.value;\n   var riskCode = fm.riskCode.value;\n   parent.fraRight.rows = \"100%,0%,*\";\n   var oldAction = fm.action;\n   var oldTarget = fm.target;\n   fm.action =\"/prpall/commonship/tbcb/UIPrpslPoliUnderwriteSubmit.jsp?businessNo=\"+businessNo;\n\t+\"&businessType=\"+businessType\n\t+\"comCode=\"+comCode\n\t+\"riskCode\"+riskCode;\n\t fm.submit();\n\t fm.action = oldAction;\n\t fm.target = oldTarget;}");
        sb.append("\n</script>\n");
        sb.append(
                "\n<link rel=\"stylesheet\" type=\"text/css\" href=\"/prpall/css/Standard.css\">");
        sb.append("\n</head>\n");
        sb.append("<body class=\"interface\">\n");
        sb.append(
                "\n<form name=fm method=\"post\" action=\"/prpall/commonship/cb/UIPolicyNextCheck.jsp\">");
        // With errors, the page lists each message; otherwise it shows the proposal number as
        // saved.
        if (errors.size() > 0) {
            sb.append("保存失败，原因为:");
            sb.append("<br>");
            Iterator iter = errors.iterator();
            while (iter.hasNext()) {
                String element = (String) iter.next();
                sb.append(element);
                sb.append("<br>");
            }
        } else {
            sb.append("保存成功，单号为:");
            sb.append(this.bizNo);
            sb.append("<br>");
        }

        String url = "";
        //当险种为2705时跳转到自己的保益页面
        if (riskCode.equals("2705")) {
            // The continue-import button goes to a page chosen by risk code, with a generic page
            // for any code not listed; each URL carries the proposal number as both DataNo and
            // BizNo.
            url =
                    "/prpall/2705/tbcbpg/UIPrPoEnRiskProfitInput2705.jsp?EDITTYPE=UPDATE" +
                    "&BIZTYPE=PROPOSAL" +
                    "&DataNo=" + this.bizNo
                    +
                    "&BizNo=" + this.bizNo;
        } else if (riskCode.equals("2706")) {
            url =
                    "/prpall/2706/tbcbpg/UIPrPoEn2706RiskProfitInput.jsp?EDITTYPE=UPDATE" +
                    "&BIZTYPE=PROPOSAL" +
                    "&DataNo=" + this.bizNo
                    +
                    "&BizNo=" + this.bizNo;
        } else if (riskCode.equals("2716")) {
            url =
                    "/prpall/2716/tbcbpg/UIPrPoEn2716RiskProfitInput.jsp?EDITTYPE=UPDATE" +
                    "&BIZTYPE=PROPOSAL" +
                    "&DataNo=" + this.bizNo
                    +
                    "&BizNo=" + this.bizNo;
        } else if (riskCode.equals("2718")) {
            url =
                    "/prpall/2718/tbcbpg/UIPrPoEn2718RiskProfitInput.jsp?EDITTYPE=UPDATE" +
                    "&BIZTYPE=PROPOSAL" +
                    "&DataNo=" + this.bizNo
                    +
                    "&BizNo=" + this.bizNo;
        } else if (riskCode.equals("2719")) {
            url =
                    "/prpall/2719/tbcbpg/UIPrPoEn2719RiskProfitInput.jsp?EDITTYPE=UPDATE" +
                    "&BIZTYPE=PROPOSAL" +
                    "&DataNo=" + this.bizNo
                    +
                    "&BizNo=" + this.bizNo;
        }
        else if (riskCode.equals("2720")) {
            url =
                    "/prpall/2720/tbcbpg/UIPrPoEn2720RiskProfitInput.jsp?EDITTYPE=UPDATE" +
                    "&BIZTYPE=PROPOSAL" +
                    "&DataNo=" + this.bizNo
                    +
                    "&BizNo=" + this.bizNo;
        }
        else if (riskCode.equals("2723")) {
            url =
                    "/prpall/2723/tbcbpg/UIPrPoEn2723RiskProfitInput.jsp?EDITTYPE=UPDATE" +
                    "&BIZTYPE=PROPOSAL" +
                    "&DataNo=" + this.bizNo
                    +
                    "&BizNo=" + this.bizNo;
        }else if (riskCode.equals("0301")) {
            url =
                    "/prpall/commonship/tbcbpg/UIPrPoEnRiskProfit03Input.jsp?EDITTYPE=UPDATE" +
                    "&BIZTYPE=PROPOSAL" +
                    "&DataNo=" + this.bizNo
                    +
                    "&BizNo=" + this.bizNo;
        }else if (riskCode.equals("2728")) {
        	url =
                "/prpall/2728/tbcbpg/UIPrPoEn2728RiskProfitInput.jsp?EDITTYPE=UPDATE" +
                "&BIZTYPE=PROPOSAL" +
                "&DataNo=" + this.bizNo
                +
                "&BizNo=" + this.bizNo;
        } else {
            url =
                    "/prpall/commonship/tbcbpg/UIPrPoEnRiskProfitInput.jsp?EDITTYPE=UPDATE" +
                    "&BIZTYPE=PROPOSAL" +
                    "&DataNo=" + this.bizNo
                    +
                    "&BizNo=" + this.bizNo;
        }

        // Hidden fields feed submitForm, which reads businessNo, businessType, comCode and
        // riskCode from the form.
        sb.append("\n<input type=hidden name=checkboxAssess value='" +
                        this.bizNo + "'>");
        sb.append("\n<input type=hidden name=BIZTYPE value='PROPOSAL'>");
        sb.append("\n<input type=\"button\" class=\"button\" value=\"继续导入\" onclick=\"submitImport('" +
                        url + "')\"  >");
        sb.append(
                "&nbsp;&nbsp;&nbsp;&nbsp;<input type=button name=buttonUnderwrite class=button  alt=\" 提交核保 \" value=\"提交核保\" onclick=\"submitForm();\">");
        sb.append("\n<input type=hidden name=businessNo value='" + this.bizNo + "'>");
        sb.append("\n<input type=hidden name=businessType value='" + this.bizType + "'>");
        sb.append("\n<input type=hidden name=comCode value='" + this.comCode + "'>");
        sb.append("\n<input type=hidden name=riskCode value='" + this.riskCode + "'>");
        sb.append("\n</form>");
        sb.append("\n</body>");
        sb.append("\n</html>");
        return sb.toString();
    }

    /**
     * 转义SQL条件中的单引号
     * @param value 条件值
     * @return 转义后的值
     */
    private String escapeSql(String value) {
        // Doubles each single quote, so O'B becomes O''B. Null stays null, which string
        // concatenation then writes as the text null.
        if (value == null) {
            return null;
        }
        return value.replace("'", "''");
    }

    /**
     * 从身份证中解析出性别位
     * @param identifyNumber 身份证号
     * @return String 身份证号中表示性别的数字，无法解析时为null
     */
    private String getSexNumber(String identifyNumber) {
        // A 15-character ID uses its last character and an 18-character ID its 17th; other
        // lengths, null or empty give null.
        String sexCode = null;
        if (identifyNumber != null && identifyNumber.length() > 0) {
            if (identifyNumber.length() == 15) {
                sexCode = identifyNumber.substring(14);
            }
            if (identifyNumber.length() == 18) {
                sexCode = identifyNumber.substring(16, 17);
            }
        }
        return sexCode;
    }

    /**
     * 从身份证中解析出birthday
     * @param identifyNumber 身份证号
     * @return String birthday
     */
    private String getBirthday(String identifyNumber) {
        // A 15-character ID holds a six-digit birth date from the 7th character on, prefixed here
        // with "19"; an 18-character ID holds eight digits there. The eight digits are split into
        // year, month and day, joined by DateTime.getDateDelimiter(). Other lengths give an empty
        // string.
        String birthday = "";
        if (identifyNumber.length() == 15) {
            birthday = "19" + identifyNumber.substring(6, 12);
        }

        if (identifyNumber.length() == 18) {
            birthday = identifyNumber.substring(6, 14);
        }

        if (birthday.length() > 0) {
            birthday = birthday.substring(0, 4) + DateTime.getDateDelimiter() +
                       birthday.substring(4, 6) + DateTime.getDateDelimiter() +
                       birthday.substring(6, 8);
        }
        return birthday;
    }

    /**
     * 从身份证中解析出age
     * @param identifyNumber 身份证号
     * @return int age
     */
    private int getAge(String identifyNumber) {
        // Age is the year difference, reduced by one when this year's birthday is still ahead.
        // Example: a year difference of 30 with birth month 5 gives 29 during month 4; in month 5
        // it gives 29 before the birth day and 30 on or after it. An ID that yields no birthday
        // gives 0.
        int age = 0;
        String birthday = getBirthday(identifyNumber);
        if (birthday.length() > 0) {
            DateTime birthDate = new DateTime(birthday, 13);
            DateTime today = new DateTime(new Date(), 13);
            age = today.getYear() - birthDate.getYear(); //首先求出年的差数
            //然后根据月、日来确定是否已经满足不到一年的月日。
            if (today.getMonth() <= birthDate.getMonth()) {
                if (today.getMonth() < birthDate.getMonth()) {
                    age--;
                } else if (today.getDay() <= birthDate.getDay()) {
                    if (today.getDay() < birthDate.getDay()) {
                        age--;
                    }
                }
            }
        }
        return age;
    }

    /**
     * 检查导入的每条客户资料是否合法
     * @param index int 序号。从1开始
     * @param insuredSchema PrpTinsuredSchema
     * @param insuredNatureSchema PrpTinsuredNatureSchema
     * @param kindCode String
     * @throws UserException
     */
    private void checkInsured(int index,
                              PrpTinsuredSchema insuredSchema,
                              PrpTinsuredNatureSchema insuredNatureSchema,
                              String kindCode)
            throws UserException
    {
        // Each failed rule adds its own message and checking continues, so one row can produce
        // several errors.
        String strErrors = "";
        //1.检查客户姓名不能为空
        if (insuredSchema.getInsuredName().equals("")) {
            errors.add("第" + index + "条客户资料的人员姓名不能为空");
        }

        //2.检查客户身份证号码不能为空,且合法
        if (insuredSchema.getIdentifyNumber().equals("")) {
            errors.add("第" + index + "条客户资料的身份证号不能为空");
        }
        // The length must be 15 or 18; an empty number fails both this rule and the previous one.
        if (insuredSchema.getIdentifyNumber().length() != 15 &&
            insuredSchema.getIdentifyNumber().length() != 18) {
            errors.add("第" + index + "条客户资料的身份证号\"" +
                            insuredSchema.getIdentifyNumber() + "\"不正确");
        }
        //检查被保险人身份证号中的生日是否合法
        strErrors = CheckDate(getBirthday(insuredSchema.getIdentifyNumber()));
        // CheckDate returns the empty literal when the embedded date is valid or too short to
        // check.
        if (strErrors != "" && strErrors != null) {
            errors.add("第" + index + "条客户资料的身份证号中的生日不正确:" + strErrors);
        }

        //3.检查客户年龄不能为空，且合法(养老天使：16<=age<=65)
        if (insuredNatureSchema.getAge().equals("")) {
            errors.add("第" + index + "条客户资料的年龄不能为空");
        }
        // Age ranges depend on risk code: 2701 and 2710 need 16 to 65, 2709 needs 18 to 60, 2718,
        // 2719 and 2720 need 6 to 65, and other codes have no range. A non-numeric age lands in
        // the catch and is reported as a format error.
        try {
            int age = Integer.parseInt(insuredNatureSchema.getAge());
            // 养老天使 等险种好有乘坐年龄要求
            if(!riskCode.equals("2701") && !riskCode.equals("2710")){//非养老天使
            	 if(riskCode.equals("2709")){
            		 if (age < 18 || age > 60) {
                         errors.add("第" + index + "条客户资料的年龄\"" +
                                     insuredNatureSchema.getAge() + "\"必须在18~60岁之间");
                     }
            	 } else if (riskCode.equals("2718") || riskCode.equals("2719") || riskCode.equals("2720")) {
                     if (age < 6 || age > 65) {
                         errors.add("第" + index + "条客户资料的年龄\"" +
                                     insuredNatureSchema.getAge() + "\"必须在6~65岁之间");
                     }
                 }
            }else{
                if (age < 16 || age > 65) {
                    errors.add("第" + index + "条客户资料的年龄\"" +
                                insuredNatureSchema.getAge() + "\"必须在16~65岁之间");
                }
            }
            
            //4.检查年龄与身份证号码是否一致
            int ageFromID = getAge(insuredSchema.getIdentifyNumber());
            // The entered age must equal the age computed from the ID at the current date.
            if (age != ageFromID) {
                errors.add("第" + index + "条客户资料的年龄\"" + age +
                               "\"与根据身份证号\"" + insuredSchema.getIdentifyNumber() +
                               "\"算出的年龄\"" + ageFromID + "\"不一致");
            }
        } catch (Exception ex) {
        	ex.printStackTrace();
            errors.add("第" + index + "条客户资料的年龄\"" +
                       insuredNatureSchema.getAge() + "\"格式不对");
        }
    }

    /**
     * 判断日期是否合法
     * @param birthday 日期
     * @return false：不合法
     */
    private boolean checkBirthDay(String birthday) {
        // Checks only that the day is 1 to 31 and the month 1 to 12, so day 31 of a 30-day month
        // passes, unlike CheckDate. It also prints the parsed date to standard output.
        DateTime birthDate = new DateTime(birthday, 13);
        System.out.println("birthDate...." + birthDate.toString());
        if ((birthDate.getDay() < 1) || (birthDate.getDay() > 31)) {
            return false;
        }
        if ((birthDate.getMonth() < 1) || (birthDate.getMonth() > 12)) {
            return false;
        }
        return true;
    }

    /**
     * 根据被保险人身份证信息获取InsuredCode
     * @param identifyNumber String 身份证号
     * @param insuredName 客户姓名
     * @param age 年龄
     * @param sex 性别
     * @return 返回被保险人代码
     * @throws Exception
     */
    public String getInsuredCode(String identifyNumber, String insuredName,
                                 String age,
                                 String sex) throws Exception {
        // Looks up the code by identify number; an empty result means the person is new. A new
        // customer gets a code from addCustomer, and any rows with that code are removed from both
        // customer tables. Fresh base and individual rows are then inserted with the name,
        // organisation, ID type 01, number, age and sex. Exceptions are printed and rethrown.
        String insuredCode = "";
        DBPrpDcustomerIdv dbPrpDcustomerIdv = new DBPrpDcustomerIdv();
        insuredCode = dbPrpDcustomerIdv.findInsuredCodeByIdentifyNumber(
                identifyNumber);

        try {
            if (insuredCode.equals("")) { //2.如果此被保险人没有投保过
                BLPrpDcustomer blPrpDcustomer = new BLPrpDcustomer();
                PrpDcustomerSchema prpDcustomerSchema = new
                        PrpDcustomerSchema();
                prpDcustomerSchema.setCustomerCName(insuredName); //客户中文名称；
                prpDcustomerSchema.setValidStatus("1");
                prpDcustomerSchema.setCustomerType("1");
                insuredCode = blPrpDcustomer.addCustomer(prpDcustomerSchema,
                        this.comCode); //增加PRPDCUSTOMER
                DBPrpDcustomer dbPrpDcustomer = new DBPrpDcustomer(); //段落P/D-客户信息
                dbPrpDcustomerIdv.delete(insuredCode);
                dbPrpDcustomer.delete(insuredCode);
                dbPrpDcustomer.setCustomerCode(insuredCode);
                dbPrpDcustomer.setCustomerType("1");
                dbPrpDcustomer.setCustomerCName(insuredName); //客户中文名称；
                dbPrpDcustomer.setCustomerEName("");
                dbPrpDcustomer.setValidStatus("1");
                dbPrpDcustomer.insert();

                //如果是从Excel导入投保信息的，表明需要保存客户资料了，需要记录PrpDcustomerIdv
                dbPrpDcustomerIdv.setCustomerCode(insuredCode);
                dbPrpDcustomerIdv.setNewCustomerCode(insuredCode);
                dbPrpDcustomerIdv.setCustomerCName(insuredName);
                dbPrpDcustomerIdv.setComcode(this.comCode);
                dbPrpDcustomerIdv.setCustomerEName("");
                dbPrpDcustomerIdv.setValidStatus("1");

                dbPrpDcustomerIdv.setIdentifyType("01"); //证件类型
                dbPrpDcustomerIdv.setIdentifyNumber(identifyNumber); //证件号码
                dbPrpDcustomerIdv.setAge(age); //年龄
                dbPrpDcustomerIdv.setSex(sex); //性别
                dbPrpDcustomerIdv.insert();
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

        return insuredCode;
    }

    /**
     * 检查日期是否合法
     * @param birthday 日期
     * @return 返回错误信息，空字符串表示没有错误
     */
    private String CheckDate(String birthday) {
        // Expects a four-digit year, a delimiter, a two-digit month, a delimiter and a two-digit
        // day. Shorter strings, including the empty birthday, return no error. Example: month 13
        // gives the month message; day 30 in month 2 of a non-leap year gives a message with upper
        // limit 28.
        String strError = "";

        if (birthday.length() >= 10) {
            //需要的组合
            int lngYear = Integer.parseInt(birthday.substring(0, 4));
            int lngMonth = Integer.parseInt(birthday.substring(5, 7));
            int lngDay = Integer.parseInt(birthday.substring(8, 10));

            if ((lngMonth < 1) || (lngMonth > 12)) {
                strError = "月份应在01-12之间！";
                return strError; //月份不合法	当月份不合法时，天数的比较肯定会出问题，因此直接返回
            }
            if ((lngDay < 1) || (lngDay > GetDay(lngYear, lngMonth))) {
                strError = "日期应在01-" + GetDay(lngYear, lngMonth) + "之间！";
                return strError; //天数不合法
            }
        }

        return strError;
    } //CheckDate函数结束

    /**
     * 根据年份和月份获取一共多少天
     * @param lngYear 年份
     * @param lngMonth 月份
     * @return 返回这个月的天数
     */
    private int GetDay(int lngYear, int lngMonth) {
        // Month lengths follow the Gregorian leap rule: February has 29 days in years divisible by
        // 4 but not by 100, or divisible by 400, and 28 otherwise. A month outside 1 to 12 gives
        // 0, so any day fails the CheckDate test.
        int lngDay = 0;

        switch (lngMonth) {
        case 1: //大月日期为31天
        case 3:
        case 5:
        case 7:
        case 8:
        case 10:
        case 12:
            lngDay = 31;

            break;
        case 4: //小月日期为30天
        case 6:
        case 9:
        case 11:
            lngDay = 30;

            break;
        case 2: //如果是闰年，则二月29天，否则二月28天
            if (((lngYear % 4) == 0) && ((lngYear % 100) != 0) ||
                ((lngYear % 400) == 0)) { //闰年
                lngDay = 29;
            } else {
                lngDay = 28;
            }

            break;
        default:
            break;
        }

        return lngDay;
    }

    /**
     * Cache of the last customer sequence number handed out by getCustomerCode. While it is
     * non-zero, the existing codes are not scanned again, and it lasts for the life of the
     * instance.
     */
    int static_max = 0;

    /**
     * 根据被保险人身份证信息获取客户代码，不存在时新建个人客户
     * @param identifyNumber String 身份证号
     * @param insuredName 客户姓名
     * @param age 年龄
     * @param sex 性别
     * @param comcode 机构
     * @return 返回被保险人代码
     * @throws Exception
     */
    private String getCustomerCode(String identifyNumber,
                                   String insuredName,
                                   String age,
                                   String sex,
                                   String comcode) throws Exception {
        // Returns the first person customer matching the identify number and organisation;
        // otherwise builds a new code from the first six characters of the organisation code, type
        // digit "0" and a nine-digit zero-padded sequence. For example, prefix ABCDEF with
        // sequence 42 gives ABCDEF0000000042. The new person row is saved before the code is
        // returned.
        BLPRPDCUSTOMERPERSON blcustomer1 = new BLPRPDCUSTOMERPERSON();
        String strcondition = "";

        strcondition = "IDENTIFYNUMBER='" + identifyNumber + "'" +
                       " and COMCODE='" +
                       comcode + "'"; //证件号码
        blcustomer1.query(strcondition);
        String CustomerCode = "";
        if (blcustomer1.getSize() <= 0) {
            String comCode = comcode.substring(0, 6);
            String customerType = "0";
            String likeStr = comCode + customerType + "%";
            //查询CustomerCode的最大值
            strcondition = "1=1";
            strcondition += " and CustomerCode like '" + likeStr + "'";
            BLPRPDCUSTOMERPERSON blcustomer = new BLPRPDCUSTOMERPERSON();
            blcustomer.query(strcondition);
            String maxCode = comCode + customerType + "000000000";
            int intMaxCode = 0;
            String code = "";
            int intcode = 0;
            if (this.static_max == 0) {
                for (int i = 0; i < blcustomer.getSize(); i++) {
                    code = blcustomer.getArr(i).getCUSTOMERCODE();
                    // substring(7) drops the six-character organisation prefix and the type digit,
                    // leaving the sequence part.
                    code = code.substring(7); //只取CustomerCode第八位以后的部分
                    intcode = Integer.parseInt(code);
                    if (intcode > intMaxCode) {
                        this.static_max = intcode;
                    }
                }
            }
            // The sequence is bumped in the cache, so a second new customer on the same instance
            // gets the next number without another query.
            this.static_max += 1;
            code = String.valueOf(this.static_max); //存在缓冲中，不需要重复查询
            // Left-pads to nine digits; for example, 42 gets seven leading zeros.
            if (code.length() < 9) {
                int x = 9 - code.length();
                String xStr = "";
                for (int i = 0; i < x; i++) {
                    xStr += "0";
                }
                code = xStr + code;
            }

            maxCode = comCode + customerType + code;
            PRPDCUSTOMERPERSONSchema customerSchema = new
                    PRPDCUSTOMERPERSONSchema();
            BLPRPDCUSTOMERPERSON blcustomerPerson = new BLPRPDCUSTOMERPERSON();
            customerSchema.setCUSTOMERCODE(maxCode);
            customerSchema.setCOMCODE(comcode);

            customerSchema.setVERSIONNO("1");
            customerSchema.setVALIDSTATUS("1");
            customerSchema.setCUSTOMERCNAME(insuredName); //中文名称
            customerSchema.setIDENTIFYTYPE("01");
            customerSchema.setIDENTIFYNUMBER(identifyNumber);
            customerSchema.setGENDER(sex);
            blcustomerPerson.setArr(customerSchema);
            blcustomerPerson.save();
            return maxCode;
        } else {
            CustomerCode = blcustomer1.getArr(0).getCUSTOMERCODE(); //取查询出的第一条
            return CustomerCode;
        }
    }

    /**
     * 根据被保险人身份证信息获取个人客户代码，不存在时新建个人客户
     * @param identifyNumber String 身份证号
     * @param insuredName 客户姓名
     * @param age 年龄
     * @param sex 性别
     * @param comcode 机构
     * @return 返回被保险人代码
     * @throws Exception
     */
    private String getCustomerPersonCode(String identifyNumber,
                                   String insuredName,
                                   String age,
                                   String sex,
                                   String comcode) throws Exception {
        // Finds a person customer by identify number and the instance's organisation code and
        // returns the first match's code. Otherwise a DTO is inserted through the facade with an
        // empty code, version 1, status 1, ID type 01, name, number and sex, and the number it
        // returns becomes the code.
        BLPRPDCUSTOMERPERSON blcustomer1 = new BLPRPDCUSTOMERPERSON();
        String strcondition = "";

        strcondition = "IDENTIFYNUMBER='" + identifyNumber + "'" +
                       " and COMCODE='" +
                       this.comCode + "'"; //证件号码
        blcustomer1.query(strcondition);
        String CustomerCode = "";
        if (blcustomer1.getSize() <= 0) {
           BLPrpDcustomerPersonFacade facd = new BLPrpDcustomerPersonFacade();
           PrpDcustomerPersonDto dto = new PrpDcustomerPersonDto();
             dto.setCustomerCode("");
             dto.setComCode(this.comCode);
             dto.setVersionNo(1);
             dto.setValidStatus("1");
             dto.setCustomerCName(insuredName); //客户中文名称；对应于customername;
             dto.setIdentifyType("01"); //证件类型
             dto.setIdentifyNumber(identifyNumber); //证件号码
             dto.setGender(sex); //性别
           String CustomerPersonCode = "";
           CustomerPersonCode=facd.insertReturnCustomNo(dto);
           return CustomerPersonCode;

        } else {
            CustomerCode = blcustomer1.getArr(0).getCUSTOMERCODE(); //取查询出的第一条
            return CustomerCode;
        }
    }
}
