/*
 * Cancels a bank-channel policy that has not yet taken effect and reports the outcome. execute
 * checks the request, finds the proposal record and its six-character progress flag, then runs up
 * to three steps in order: reverse the payment, build and save a cancellation endorsement, and
 * submit that endorsement to underwriting. Each step is skipped when its flag digit is already 1.
 * The flag is written back in the finally block, so a run that fails partway resumes at the failed
 * step on the next request. cancelPolicy runs the same three steps for a policy schema with no
 * flag tracking, and BLPolicyCancelResponse builds the reply text.
 */
package com.sylarix.xbt.bl;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.pg.BLEndorseCheck;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.pubfun.Bill;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.sff.blsvr.BLPrpJpayRefMain;
import com.sylarix.undwrt.bl.facade.BLTaskFacade;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;
import com.sylarix.xbt.dto.BankConfigDto;
import com.sylarix.xbt.dto.ProposalNoDto;
import com.sylarix.xbt.util.Common;
import com.sylarix.xbt.xml.XmlHandler;

import java.util.ArrayList;
import java.util.Hashtable;

import org.dom4j.Document;

/**
 * 保单注销业务处理
 */
public class BLPolicyCancelRequest {
	/**
	 * 
	 * @描述: 保单注销的主控制类
	 * @参数: Document
	 *          保单注销请求报文
	 * @参数：String
	 *          保险公司代码
	 * @返回类型: String
	 *             保单注销返回报文
	 *
	 */
	public String execute(Document domRequest, String companyCode) {
		XmlHandler xml = new XmlHandler();
		BLBankConfig blBankConfig = new BLBankConfig();
		BLEndorse blEndorse = null;
		String strResponse = "";
		String strRetCode = "";
		String strRetMsg = "";
		// Chooses between the success and error response; only the inner catch sets it to false.
		boolean blFlag = true;
		// 标志位第4~6位依次表示：已退款、已生成批单、已提交核保
		String strFlag = "000000";
		String strProposalNo = "";
        // Any exception from building the response is only printed, and the method then returns
        // whatever strResponse held, an empty string if it was never assigned.
        try {
        	String strTransno = ""; 
			try{
				// Only company code "015" is accepted; any other code fails the whole request with
				// return code 96.
				if ("015".equals(companyCode) == false) {
					throw new Exception("保险公司代码错误！");
				}
				strTransno = domRequest.selectSingleNode("/TXLife/PolNumber").getText();//渠道方传递过的保单号
				// 取得银行编码
		    	String strTrans = domRequest.selectSingleNode("/TXLife/QdBankCode").getText();
		    	
				String strBankCode = domRequest.selectSingleNode("/TXLife/BankCode").getText();
				String strBranch = domRequest.selectSingleNode("/TXLife/Branch").getText();

				ChgDate chgDate = new ChgDate();
				String currentDate = chgDate.getCurrentTime("yyyy-MM-dd");
				BLProposalNo blProposalNo = new BLProposalNo();
				// The override affects only the bank configuration lookup; the proposal lookups
				// below still use the channel code strTrans.
				if(strTrans.startsWith("ANHNX")){//渠道银行编码以ANHNX开头时，使用ZA作为银行编码获取银行配置参数
					strBankCode = "ZA";
				}
				// When no record is found, strFlag stays "000000", so all three steps run.
				ProposalNoDto proposalnoDto = blProposalNo.findProposalNoDtoByPolicyNo(
						strTransno, strTrans, strBranch);
				// 找不到对应记录时保留默认标志
				if ((proposalnoDto != null)) {
					strFlag = proposalnoDto.getFlag();	
				}

				strProposalNo = blProposalNo.checkPolicyNo(strTransno, strTrans,
						strBranch);

				// An empty proposal number also stops the finally block from saving the flag.
				if (strProposalNo == null || "".equals(strProposalNo)) {
					throw new Exception("该保单不是本行的保单！");
				}

				BankConfigDto dtoBankConfig = blBankConfig.findByBankCode(
						strBankCode, strBranch);

				BLPrpCmain blPrpCmain = new BLPrpCmain();
				// Matches the policy only if its effective date, the later of startdate and
				// underwriteenddate, is on or before today; any match means cover has started.
				// Quotes in the policy number are doubled before they go into the SQL.
				String sql = " policyno='" + strTransno.replace("'", "''")
						+ "' "
						+ "and case when startdate-underwriteenddate >0 then startdate else underwriteenddate end <= date'" + currentDate + "'";
				blPrpCmain.query(sql);
				if (blPrpCmain.getSize() > 0) {
					throw new Exception("保单已经生效，不能注销！");
				}

				// "111" in positions 4–6 means the refund, the endorsement and the underwriting
				// submission are all done.
				if (strFlag.substring(3, 6).equals("111")) {
					throw new Exception("该保单已经撤销,无需重复操作！");
				}

				// Each step flips its digit to 1 only after it succeeds, so an exception leaves
				// that digit at 0 for the next attempt; for example, "000000" becomes "000100"
				// after the refund.
				if (strFlag.substring(3, 4).equals("0")) {
					BLPrpJpayRefMain blPrpJpayRefMain = new BLPrpJpayRefMain();
					blPrpJpayRefMain.reverseVerify(strTransno, dtoBankConfig);
					strFlag = strFlag.substring(0, 3) + "1"
							+ strFlag.substring(4, 6);
				}

				if (strFlag.substring(4, 5).equals("0")) {
					blEndorse = bulidEndorse(strTransno);
					strFlag = strFlag.substring(0, 4) + "1"
							+ strFlag.substring(5, 6);
				} else {
					// The endorsement already exists, so the latest one for this policy is
					// reloaded; submitUndwrt and the response both read its main record.
					BLPrpPhead blPrpPhead = new BLPrpPhead();
					blEndorse = new BLEndorse();
					PrpPheadSchema prpPheadSchema = blPrpPhead
							.getLastUpdate(strTransno);
					blEndorse.getData(prpPheadSchema.getEndorseNo());
				}

				if (strFlag.substring(5, 6).equals("0")) {
					submitUndwrt(blEndorse);
					strFlag = strFlag.substring(0, 5) + "1";
				}

			} catch (Exception e) {
				// Every failure inside the inner try returns code 96 with the exception message as
				// its text.
				strRetCode = "96";
				strRetMsg = e.getMessage();
				blFlag = false;
				e.printStackTrace();
			} finally {
				// Runs on both success and failure, so the flag records each completed step even
				// when a later step threw.
				BLProposalNo blProposal = new BLProposalNo();
				try {
					if (strProposalNo != null
								&& "".equals(strProposalNo) == false) {
						blProposal.updateFlag(strProposalNo, strFlag);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // 组装报文
            BLPolicyCancelResponse blPolicyCancelResponse;
            String strTransno1 = "";
            blPolicyCancelResponse = new BLPolicyCancelResponse();
            // A fresh template is loaded on every call; the builder fills in its nodes.
            Document domResponse = xml.loadLocalDom4j("PolicyCancelResponse.xml");
            //保单注销返回报文
            strResponse = blPolicyCancelResponse.buildResponse(blEndorse,domRequest,domResponse,blFlag,strRetCode,strRetMsg);
            // The header takes its transaction number from the request's TransNo, not from
            // PolNumber.
            strTransno1 = domRequest.selectSingleNode("/TXLife/TransNo").getText();
            //组装返回报文的头文件
            strResponse = Common.addResponseHead(strResponse,strTransno1,"015");
        } catch (Exception ex) {
            // 异常处理
            ex.printStackTrace();
        }
        return strResponse;
    }

    /**
     * 处理撤单的方法
     * @param prpCmainSchema 保单
     * @throws Exception 
     */
	public void cancelPolicy(PrpCmainSchema prpCmainSchema) throws Exception {
		//auto refund starts
		BLPrpJpayRefMain blPrpJpayRefMain = new BLPrpJpayRefMain();
		//先查找到该保单的投保单号，然后查找到该投保单号对应的银行配置，以供退款使用。
		String proposalNo = prpCmainSchema.getProposalNo();
		BLProposalNo blProposalNo = new BLProposalNo();
		BLBankConfig blBankConfig = new BLBankConfig();
		ProposalNoDto dtoProposalNo = new ProposalNoDto();
		// If no row is found, dtoProposalNo stays a new, empty dto, and its bank code and branch
		// are passed to the config lookup as they are.
		ArrayList list = (ArrayList)blProposalNo.query(" proposalno='" + proposalNo + "'");
		if(list.size()>0){
			dtoProposalNo = (ProposalNoDto)list.get(0);
		}
		BankConfigDto  dtoBankConfig = blBankConfig.findByBankCode(dtoProposalNo.getBankCode(), dtoProposalNo.getBranch());
		// The refund comes first, then the endorsement is built and saved, then it goes to
		// underwriting; nothing records which steps finished.
		blPrpJpayRefMain.reverseVerify(prpCmainSchema.getPolicyNo(), dtoBankConfig);
		
		//auto refund ends
		BLEndorse blEndorse = bulidEndorse(prpCmainSchema.getPolicyNo());
		submitUndwrt(blEndorse);
	}
    
    /**
     * 
     * @描述: 将注销批单提交核保任务
     * @参数: BLEndorse
     *         批单
     *
     */
    public void submitUndwrt(BLEndorse blEndorse)  throws Exception {
		// Every field comes from the first row of the endorsement's main data, so the endorsement
		// must already be built or loaded.
		BLTaskFacade  blTaskFacade=new BLTaskFacade();
        // 批单号
        String strEndorseNo= blEndorse.getBLPrpPmain().getArr(0).getEndorseNo();
		String strRiskCode=blEndorse.getBLPrpPmain().getArr(0).getRiskCode();
		String strClassCode=blEndorse.getBLPrpPmain().getArr(0).getClassCode();
		String strComCode=blEndorse.getBLPrpPmain().getArr(0).getComCode();
		String strMakeCom=blEndorse.getBLPrpPmain().getArr(0).getMakeCom();
		String strUserCode=blEndorse.getBLPrpPmain().getArr(0).getOperatorCode();
		String strHandlerCode=blEndorse.getBLPrpPmain().getArr(0).getHandlerCode();
		String strHandler1Code=blEndorse.getBLPrpPmain().getArr(0).getHandler1Code();
		String strContractNo=blEndorse.getBLPrpPmain().getArr(0).getContractNo();
		// 提交核保
		blTaskFacade.start(true, "11", "E", strEndorseNo, strRiskCode,strClassCode, strComCode, strMakeCom, strUserCode,  strHandlerCode,strHandler1Code,   strContractNo);
    }

    /**
     * 保单注销时生成批单
     * 
     * @param      strPolicyNo     保单号
     * @return    BLEndorse
     */
    public BLEndorse bulidEndorse(String strPolicyNo) throws Exception {
            BLPolicy blPolicy = new BLPolicy();
            BLEndorse blEndorse = new BLEndorse();
            Bill bill = new Bill();
            // The endorsement number comes from Bill, using the table name from the ENDORSRE_TABLE
            // property and the policy number.
            String strEndorseNo = bill.getNo(SysConfig.getProperty("ENDORSRE_TABLE").trim(),strPolicyNo);
     // 获取保单数据
     blPolicy.getData(strPolicyNo);
     BLPrpCmain blPrpCmain = blPolicy.getBLPrpCmain();
     // 构造批单主表
     BLPrpPhead blPrpPhead = new BLPrpPhead();
     PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
     blPrpPhead.setArr(prpPheadSchema);
     prpPheadSchema.setEndorseNo(strEndorseNo);
     prpPheadSchema.setPolicyNo(strPolicyNo);
     prpPheadSchema.setMakeCom(blPrpCmain.getArr(0).getMakeCom());
     prpPheadSchema.setEndorType("19");
     // The endorsement date is the policy's underwrite end date and the valid date is its start
     // date.
     prpPheadSchema.setEndorDate(blPrpCmain.getArr(0).getUnderWriteEndDate());
     prpPheadSchema.setValidDate(blPrpCmain.getArr(0).getStartDate());
     prpPheadSchema.setAppliName(blPrpCmain.getArr(0).getAppliName());
     prpPheadSchema.setValidHour(blPrpCmain.getArr(0).getStartHour());
     prpPheadSchema.setOperatorCode(blPrpCmain.getArr(0).getOperatorCode());
     prpPheadSchema.setInputDate(blPrpCmain.getArr(0).getInputDate());
     prpPheadSchema.setInputHour(blPrpCmain.getArr(0).getInputHour());
     blEndorse.setBLPrpPhead(blPrpPhead);
    
     // 对险别数据进行处理，将金额和保费置零,并将险别flag置为D
     String strFlag = "D";
            // Every coverage item gets amount and premium 0 and flag "D".
            for (int i = 0; i < blPolicy.getBLPrpCitemKind().getSize(); i++) {
                blPolicy.getBLPrpCitemKind().getArr(i).setAmount("0");
                blPolicy.getBLPrpCitemKind().getArr(i).setPremium("0");
                blPolicy.getBLPrpCitemKind().getArr(i).setFlag(strFlag);
            }
            // Clears the fee rows; they are rebuilt per currency below from the zeroed items.
            blPolicy.getBLPrpCfee().initArr();
            // A second, unmodified load supplies the original fee rows, because their currency and
            // exchange rates are needed after blPolicy's rows were cleared.
            BLPolicy blPolicyOld = new BLPolicy();
            blPolicyOld.getData(strPolicyNo);
            BLPrpCfee blPrpCfeeOld = blPolicyOld.getBLPrpCfee();

            // 按相同币别合并费用表数据

            PrpCitemKindSchema prpCitemKindSchema = null;
            PrpCfeeSchema prpCfeeSchema = null, prpCfeeSchemaOld = null;
           
            double dblAmount = 0,dblPremium = 0;
            double dblAmount1 = 0,dblPremium1 = 0;
            double dblAmount2 = 0,dblPremium2 = 0;
            // Maps currency to one merged fee row, so items in the same currency add into a single
            // row.
            Hashtable<String, PrpCfeeSchema> hashtable = new Hashtable<String, PrpCfeeSchema>();

            for (int i = 0; i < blPolicy.getBLPrpCitemKind().getSize(); i++) {
                prpCitemKindSchema = blPolicy.getBLPrpCitemKind().getArr(i);
                String flag = "U";
                // Uses only the first original fee row in the item's currency; an item whose
                // currency has no fee row adds nothing.
                for (int j = 0; j < blPrpCfeeOld.getSize(); j++) {
                    prpCfeeSchemaOld = blPrpCfeeOld.getArr(j);
                    if (!prpCfeeSchemaOld.getCurrency().equals(prpCitemKindSchema.getCurrency())) {
                        continue;
                    }
                    prpCfeeSchema = hashtable.get(prpCitemKindSchema.getCurrency());
                    if (prpCfeeSchema == null) {
                        prpCfeeSchema = new PrpCfeeSchema();
                    }
                    String strCarrierCurrency2 = prpCfeeSchemaOld.getCurrency2();
                    String strCarrierCurrency1 = prpCfeeSchemaOld.getCurrency1();
                    double strExChangeRate2 = Double.parseDouble(ChgData.chgStrZero(prpCfeeSchemaOld.getExchangeRate2()));
                    double strExChangeRate1 = Double.parseDouble(ChgData.chgStrZero(prpCfeeSchemaOld.getExchangeRate1()));
                    prpCfeeSchema.setPolicyNo(prpCitemKindSchema.getPolicyNo());
                    prpCfeeSchema.setRiskCode(prpCitemKindSchema.getRiskCode());
                    prpCfeeSchema.setCurrency(prpCitemKindSchema.getCurrency());
                    // 计算标志为Y的险别才累加保额
                    if (prpCitemKindSchema.getCalculateFlag().trim().equals("Y")) {
                        dblAmount = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeSchema.getAmount())), 2)
                                + Str.round(Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAmount())), 2);
                        prpCfeeSchema.setAmount(String.valueOf(Str.round(dblAmount, 2)));
                    } else {
                        dblAmount = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeSchema.getAmount())), 2);
                        prpCfeeSchema.setAmount(String.valueOf(dblAmount));
                    }
                    dblPremium = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeSchema.getPremium())), 2)
                            + Str.round(Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getPremium())), 2);
                    prpCfeeSchema.setPremium(String.valueOf(Str.round(dblPremium, 2)));
                    // Converted value is the value times the rate, for example 100 at rate 0.5
                    // gives 50.0. Premium1 is rounded to 4 places and the other converted values
                    // to 2.
                    dblAmount2 = dblAmount * strExChangeRate2;
                    dblPremium2 = dblPremium * strExChangeRate2;
                    prpCfeeSchema.setCurrency2(strCarrierCurrency2);
                    prpCfeeSchema.setExchangeRate2(String.valueOf(strExChangeRate2));
                    prpCfeeSchema.setAmount2(String.valueOf(Str.round(dblAmount2, 2)));
                    prpCfeeSchema.setPremium2(String.valueOf(Str.round(dblPremium2, 2)));
                    dblAmount1 = dblAmount * strExChangeRate1;
                    dblPremium1 = dblPremium * strExChangeRate1;
                    prpCfeeSchema.setCurrency1(strCarrierCurrency1);
                    prpCfeeSchema.setExchangeRate1(String.valueOf(strExChangeRate1));
                    prpCfeeSchema.setAmount1(String.valueOf(Str.round(dblAmount1, 2)));
                    prpCfeeSchema.setPremium1(String.valueOf(Str.round(dblPremium1, 4)));
                    // A row with an empty flag gets "U"; a row that already has a flag keeps it.
                    if (prpCfeeSchema.getFlag().length() == 0) {
                        prpCfeeSchema.setFlag(flag);
                    }
                    hashtable.put(prpCitemKindSchema.getCurrency(), prpCfeeSchema);
                    break;
                }
            }
            // Hashtable iteration order is not fixed, so the rebuilt fee rows may come out in any
            // order.
            Object[] objectList = hashtable.values().toArray();
            for (int i = 0; i < objectList.length; i++) {
                blPolicy.getBLPrpCfee().setArr((PrpCfeeSchema) objectList[i]);
            }
            blPolicy.getBLPrpCmain().getArr(0).setSumAmount("0");
            blPolicy.getBLPrpCmain().getArr(0).setSumPremium("0");
        
    // 取批改特别约定数据
    blPolicy = blEndorse.generateSpecial(blPolicy);
    // 保存批改信息文本
    blEndorse.generatePtext(blPolicy);
    // 取批改次数
    int intEndorseTimes = Integer.parseInt(blPolicy.getBLPrpCmain().getArr(0).getEndorseTimes());
    blEndorse.getBLPrpPhead().getArr(0).setEndorseTimes(String.valueOf(intEndorseTimes));
    blPolicy.getBLPrpCmain().getArr(0).setEndorseTimes(String.valueOf(intEndorseTimes + 1));
    String strOthFlag = blPolicy.getBLPrpCmain().getArr(0).getOthFlag();
            // Sets the 4th character of OthFlag to 1; a value shorter than 4 is padded using
            // Str.space before the 1 is appended.
            if (strOthFlag.length() >= 4)
                strOthFlag = strOthFlag.substring(0, 3) + "1" + strOthFlag.substring(4);
            else
                strOthFlag += Str.space(3 - strOthFlag.length()) + "1";
    blPolicy.getBLPrpCmain().getArr(0).setOthFlag(strOthFlag);
    // 资料保存前的处理
    blEndorse.settleBeforeSave(blPolicy);
    // 校验并保存
            BLEndorseCheck blEndorseCheck = new BLEndorseCheck();
            blEndorseCheck.checkData(blPolicy, blEndorse);
            blEndorse.save(blPolicy);
    return blEndorse;
    }

}
