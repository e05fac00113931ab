/*
 * Forces a proposal, a policy or an endorsement through the Ebao platform: each entry loads the
 * record through the business-layer classes, builds request XML with an encoder, sends it with
 * EbaoProxy under a company code and hands the reply to the matching decoder, which gets the same
 * DbPool or null. The endorsement and proposal overloads without a DbPool open their own
 * connection on the DDCCDATASOURCE setting and commit or roll back themselves, while the overloads
 * taking a DbPool leave transaction and closing to the caller. The two-digit company prefix also
 * picks a label for console output. Every SQL filter built from an input number passes through
 * escapeSql first.
 */
package com.sylarix.struts.impl;

import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.interf.EbaoProxy;
import com.sylarix.indiv.ci.interf.EndorseQueryDecoder;
import com.sylarix.indiv.ci.interf.EndorseQueryEncoder;
import com.sylarix.indiv.ci.interf.PolicyValid11Decoder;
import com.sylarix.indiv.ci.interf.PolicyValid11Encoder;
import com.sylarix.indiv.ci.interf.PolicyValid31Decoder;
import com.sylarix.indiv.ci.interf.PolicyValid31Encoder;
import com.sylarix.indiv.ci.interf.ProposalQuery11Decoder;
import com.sylarix.indiv.ci.interf.ProposalQuery11Encoder;
import com.sylarix.indiv.ci.interf.ProposalQuery31Decoder;
import com.sylarix.indiv.ci.interf.ProposalQuery31Encoder;
import com.sylarix.indiv.ci.interf.PubTools;
import com.sylarix.indiv.ci.interfS.EndorseQueryOtherDecoder;
import com.sylarix.indiv.ci.interfS.EndorseQueryOtherEncoder;
import com.sylarix.indiv.ci.interfS.PolicyValidOtherDecoder;
import com.sylarix.indiv.ci.interfS.PolicyValidOtherEncoder;
import com.sylarix.indiv.ci.interfS.ProposalQueryOtherDecoder;
import com.sylarix.indiv.ci.interfS.ProposalQueryOtherEncoder;
import com.sylarix.indiv.ci.national.EndorseQueryNationalDecoder;
import com.sylarix.indiv.ci.national.EndorseQueryNationalEncoder;
import com.sylarix.prpall.blsvr.cb.BLCPolicy;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.struts.server.RecruitPlatformServer;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.UtiPower;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

/**
 * Pushes proposals, policies and endorsements to the Ebao platform, choosing the encoder and
 * decoder from the first two digits of the company code: 31, 11, or any other prefix (for an
 * endorsement, a branch flagged national takes the national variant).
 */
public class RecruitPlatformImpl  implements RecruitPlatformServer{
	/*
     * 类方法描述: 强制进行与Ebao平台通讯(批改)
     * 
     */
    public void RecruitForEndorse(String eodorseno, String strMakeCom)
            throws Exception {
        // Declared before the try so the catch and finally blocks can reach it; the open itself
        // happens inside the try.
        DbPool dbpool = new DbPool();
        String strQuery = "EndorseNo='" + escapeSql(eodorseno) + "'";
        String strValidDate = "";
        BLEndorse blEndorse = new BLEndorse();
        BLPrpPhead blPrpPhead = new BLPrpPhead();
        BLPolicy blPolicy = new BLPolicy();
        BLPolicy blPolicy1 = new BLPolicy();
        BLPolicy blPolicy2 = new BLPolicy();
        Vector vecPoliEndor = new Vector();

        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            dbpool.beginTransaction();
            blPrpPhead.query(dbpool, strQuery);

            // No header row for this endorsement means there is nothing to push; the early return
            // skips the commit, though finally still closes the pool.
            if (blPrpPhead.getSize() == 0) {
                return;
            }

            // find yields a BLPolicy at index 0 and a BLEndorse at index 1; both casts depend on
            // that order, and blEndorse is replaced by the returned endorsement.
            vecPoliEndor = blEndorse.find(eodorseno);
            blPolicy1 = (BLPolicy) vecPoliEndor.elementAt(0);
            blEndorse = (BLEndorse) vecPoliEndor.elementAt(1);

            strQuery = "EndorseNo='" + escapeSql(eodorseno)
                    + "' AND UnderWriteFlag NOT IN ('1','3')";
            blPrpPhead.query(dbpool, strQuery);
            // Row 0 is read only once a header is present; if every header is flagged 1 or 3,
            // all headers are reloaded so row 0 exists for the valid date and making company.

            if (blPrpPhead.getSize() > 0) {
                strValidDate = blPrpPhead.getArr(0).getValidDate();
                BLCPolicy blCPolicy = new BLCPolicy();
                // The policy named on the first qualifying header is loaded, copied from its CP
                // form into blPolicy2 and passed to blEndorse.settle before it becomes the policy
                // that is encoded.
                blCPolicy.getData(dbpool, blPrpPhead.getArr(0).getPolicyNo());
                blPolicy2.evaluateFromCPToC(blCPolicy);
                blEndorse.settle(blPolicy2);
                blPolicy = blPolicy2;
            } else {
                blPolicy = blPolicy1;
                blPrpPhead.query(dbpool, "EndorseNo='" + escapeSql(eodorseno) + "'");
                strValidDate = blPrpPhead.getArr(0).getValidDate();
            }

            String requestXML = "";
            String responseXML = "";

            if (blPolicy != null) {
                // Only row 0 of PrpCmain supplies the company code; its first two characters drive
                // every branch below, and a code shorter than two characters makes substring
                // throw.
                String strComCode = blPolicy.getBLPrpCmain().getArr(0)
                        .getComCode();
                String strComName = "";            
				// Prefixes 31 and 11 share one endorsement encoder; the branches flagged national
				// (PubTools.getCIinsure_ComCod of the making company, as BLPrpFeedBackCI reads it)
				// use the national variant; every other prefix uses the Other variant.
				String strMakeCode = blPrpPhead.getArr(0).getMakeCom();
				String strFlag = PubTools.getCIinsure_ComCod(strMakeCode);
				// The national test runs first, so an 11-prefixed company whose making company is
				// flagged 4Y or 2Y takes the national encoder, while a 31 prefix never does; for
				// example 11 with flag 2Y goes national, 44 with flag 4Y goes national, and 44
				// with any other flag goes to Other.
				if (!"31".equals(strComCode.substring(0, 2)) && ("4Y".equals(strFlag) || "2Y".equals(strFlag))) {
					EndorseQueryNationalEncoder endorseQueryEncoder = new EndorseQueryNationalEncoder();
					requestXML = endorseQueryEncoder.encode(blPolicy, strValidDate);
					// Only the national request is routed by the making company code instead of
					// the policy's company code, and its decoder gets no DbPool.
					responseXML = EbaoProxy.getInstance().request(requestXML, strMakeCode);
					new EndorseQueryNationalDecoder().decode(null, blPolicy, responseXML);
				} else if(!("31".equals(strComCode.substring(0,2))||"11".equals(strComCode.substring(0,2)))){
				 	EndorseQueryOtherEncoder endorseQueryEncoder = new EndorseQueryOtherEncoder();
		            requestXML = endorseQueryEncoder.encode(blPolicy, strValidDate);
					responseXML = EbaoProxy.getInstance().request(requestXML, strComCode);
					EndorseQueryOtherDecoder decoder = new EndorseQueryOtherDecoder();
		            decoder.decode(dbpool, blPolicy, responseXML);
				}else{				
		            EndorseQueryEncoder endorseQueryEncoder = new EndorseQueryEncoder();
		            requestXML = endorseQueryEncoder.encode(blPolicy, strValidDate);
					responseXML = EbaoProxy.getInstance().request(requestXML, strComCode);
					EndorseQueryDecoder decoder = new EndorseQueryDecoder();
		            decoder.decode(dbpool, blPolicy, responseXML);
				}
				// The parsed prefix only picks the console label; a non-numeric prefix throws
				// NumberFormatException here, after the platform call was already made, and the
				// catch then rolls back.
				switch (Integer.parseInt(strComCode.substring(0, 2))) {
					case 31:
						strComName = "上海";
						break;
					case 11:
						strComName = "北京";
						break;
					default:
						strComName = "全国";
						break;

				}
				System.out.println("====" + strComName + "强三平台测试-投保发给ebao平台的XML串：" +
                        requestXML);
				System.out.println("====" + strComName + "强三平台测试-投保ebao平台返回的XML串：" +
                        responseXML);
            }

            // Commits only after the decoder has run, so what the decoders write through dbpool is
            // kept as one unit; any exception above rolls back and is rethrown.
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void RecruitForPolicy(String policyno, String strMakeCom)
            throws Exception {
        String strEditType = "";
        BLPolicy blPolicy = new BLPolicy();
        blPolicy.getData(policyno);

    }

    /*
     * 类方法描述: 强制进行与Ebao平台通讯(投保单)
     * 
     */
    public void RecruitForProposal(String proposalno, String strMakeCom)
            throws Exception {
        String strEditType = "";
        String requestXML = "";
        String responseXML = "";
        BLProposal blProposal = new BLProposal();
        DbPool dbpool = new DbPool();
        // Opened before the try, so a failure to open propagates without reaching the rollback or
        // the close.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            blProposal.getData(dbpool, proposalno);

            if (blProposal != null) {
                String strComCode = blProposal.getBLPrpTmain().getArr(0)
                        .getComCode();
                String strComName = "";
                // Three-way split on the prefix: 31 and 11 each have their own encoder and decoder
                // pair and every other prefix uses the Other pair; each request goes out under the
                // full company code, and each decoder gets the proposal, the reply, the edit type,
                // the number and the pool.
                if ("31".equals(strComCode.substring(0, 2))) {
					ProposalQuery31Encoder proposalQueryEncoder = new ProposalQuery31Encoder();
					requestXML = proposalQueryEncoder.encode(blProposal);
					responseXML = EbaoProxy.getInstance().request(requestXML,
							strComCode);
					ProposalQuery31Decoder decoder = new ProposalQuery31Decoder();
					decoder.decode(blProposal, responseXML, strEditType,
							proposalno, dbpool);
				} else if ("11".equals(strComCode.substring(0, 2))) {
					ProposalQuery11Encoder proposalQueryEncoder = new ProposalQuery11Encoder();
					requestXML = proposalQueryEncoder.encode(blProposal);
					responseXML = EbaoProxy.getInstance().request(requestXML,
							strComCode);
					ProposalQuery11Decoder decoder = new ProposalQuery11Decoder();
					decoder.decode(blProposal, responseXML, strEditType,
							proposalno, dbpool);
				} else {
					ProposalQueryOtherEncoder proposalQueryEncoder = new ProposalQueryOtherEncoder();
					requestXML = proposalQueryEncoder.encode(blProposal);
					responseXML = EbaoProxy.getInstance().request(requestXML,
							strComCode);
					ProposalQueryOtherDecoder decoder = new ProposalQueryOtherDecoder();
					decoder.decode(blProposal, responseXML, strEditType,
							proposalno, dbpool);
				}
				switch (Integer.parseInt(strComCode.substring(0, 2))) {
					case 31:
						strComName = "上海";
						break;
					case 11:
						strComName = "北京";
						break;
					default:
						strComName = "全国";
						break;

				}
				System.out.println("====" + strComName + "强三平台测试-投保发给ebao平台的XML串：" +
                        requestXML);
				System.out.println("====" + strComName + "强三平台测试-投保ebao平台返回的XML串：" +
                        responseXML);
            }

            // Commits only after the decoder returns; a failure in loading, sending or decoding
            // rolls back and rethrows.
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /*
     * 类方法描述: 强制进行与Ebao平台通讯(投保单)，使用调用方的连接
     * 
     */
    public void RecruitForProposal(String proposalno, String strMakeCom,
            DbPool dbpool) throws Exception {
        String strEditType = "";
        String requestXML = "";
        String responseXML = "";
        BLProposal blProposal = new BLProposal();
        // Runs on the caller's pool and never begins, commits, rolls back or closes it, so the
        // decoder's work joins the caller's transaction.
        blProposal.getData(dbpool, proposalno);

        if (blProposal != null) {
            String strComCode = blProposal.getBLPrpTmain().getArr(0)
                    .getComCode();
            String strComName = "";
            if ("31".equals(strComCode.substring(0, 2))) {
				ProposalQuery31Encoder proposalQueryEncoder = new ProposalQuery31Encoder();
				requestXML = proposalQueryEncoder.encode(blProposal);
				responseXML = EbaoProxy.getInstance().request(requestXML,
						strComCode);
				ProposalQuery31Decoder decoder = new ProposalQuery31Decoder();
				decoder.decode(blProposal, responseXML, strEditType,
						proposalno, dbpool);
			} else if ("11".equals(strComCode.substring(0, 2))) {
				ProposalQuery11Encoder proposalQueryEncoder = new ProposalQuery11Encoder();
				requestXML = proposalQueryEncoder.encode(blProposal);
				responseXML = EbaoProxy.getInstance().request(requestXML,
						strComCode);
				ProposalQuery11Decoder decoder = new ProposalQuery11Decoder();
				decoder.decode(blProposal, responseXML, strEditType,
						proposalno, dbpool);
			} else {
				ProposalQueryOtherEncoder proposalQueryEncoder = new ProposalQueryOtherEncoder();
				requestXML = proposalQueryEncoder.encode(blProposal);
				responseXML = EbaoProxy.getInstance().request(requestXML,
						strComCode);
				ProposalQueryOtherDecoder decoder = new ProposalQueryOtherDecoder();
				blProposal.getBLCIInsureDemand().getArr(0).setRequestRemark(requestXML);
				blProposal.getBLCIInsureDemand().getArr(0).setRequestRemark(responseXML);
				decoder.decode(blProposal, responseXML, strEditType,
						proposalno, dbpool);
			}
			switch (Integer.parseInt(strComCode.substring(0, 2))) {
					case 31:
						strComName = "上海";
						break;
					case 11:
						strComName = "北京";
						break;
					default:
						strComName = "全国";
						break;

				}
			System.out.println("====" + strComName + "强三平台测试-投保发给ebao平台的XML串：" +
                        requestXML);
			System.out.println("====" + strComName + "强三平台测试-投保ebao平台返回的XML串：" +
                    responseXML);
        }
    }

    public void RecruitForPolicy(String policyno, String strMakeCom,
            DbPool dbpool) throws Exception {
        String context = "";
        String response = "";
        String iRiskCode = "";
        String iComCode = "";
        BLPrpCmain blPrpCmain = new BLPrpCmain();
        BLPolicy blPolicy = new BLPolicy();
        new BLEndorse();

        // 查询出保单对应的平台传入的投保单
        blPrpCmain
                .query(dbpool, "proposalno='" + escapeSql(policyno) + "'"); //用传入的号码匹配proposalno进行查询
        // 如果已经推送成功，则不再进行推送
        BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
        // A CIInsureValid row for this number with a VALIDNO marks it as already pushed, and the
        // method then returns before anything is sent or printed.
        blCIInsureValid
                .query(dbpool, " PROPOSALNO = '"
                        + escapeSql(policyno) + "' AND VALIDNO IS NOT NULL");

        if (blCIInsureValid.getSize() > 0) {
            return;
        }

        // With no PrpCmain row whose proposalno matches, nothing is sent and only the initial
        // response value is printed at the end.
        if (blPrpCmain.getSize() == 0) {
        } else {
            // The policy is reloaded by the policy number taken from the first matching PrpCmain
            // row, not by the number passed in.
            blPolicy.getData(dbpool, blPrpCmain.getArr(0).getPolicyNo()); 

           // 根据险种和机构编号判断是否需要推送强三。

            boolean utiPowerFlag = true;

            iRiskCode = blPolicy.getBLPrpCmain().getArr(0).getRiskCode();
            iComCode = blPolicy.getBLPrpCmain().getArr(0).getComCode();
            UtiPower utiPower = new UtiPower();
            // Sending needs both checkCIInsure to pass for this risk and company and the risk code
            // to equal 0507; otherwise control falls through to the final print.
            utiPowerFlag = utiPower.checkCIInsure(iRiskCode, iComCode);

            if (utiPowerFlag && iRiskCode.equals("0507")) {
				if ("31".equals(iComCode.substring(0, 2))) {
					PolicyValid31Encoder policyValidEncoder = new PolicyValid31Encoder();
					PolicyValid31Decoder policyValidDecoder = new PolicyValid31Decoder();

                    context = policyValidEncoder.encode(blPolicy);
                    System.out.println("投保交强险发送平台xml文件：" + context);

                    // The request goes out only when the encoder produced non-empty XML; a null or
                    // empty result means no call and no decode.
                    if ((context != null) && (context.length() > 0)) {
                        response = EbaoProxy.getInstance().request(context,
                                iComCode);

                        policyValidDecoder.decode(null, blPolicy, response);
                    }
				}else if("11".equals(iComCode.substring(0, 2))){
					PolicyValid11Encoder policyValidEncoder = new PolicyValid11Encoder();
					PolicyValid11Decoder policyValidDecoder = new PolicyValid11Decoder();
					context = policyValidEncoder.encode(blPolicy);
					System.out.println("投保交强险发送平台xml文件：" + context);
					if ((context != null) && (context.length() > 0)) {
						response = EbaoProxy.getInstance().request(context,
								iComCode);
						// The 11 decoder is the only policy decoder that also receives the request
						// XML.
						policyValidDecoder.decode(null, blPolicy, response,context);
					}
				}else{
					String strCarKindCode = "";
				    strCarKindCode = blPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode();
				    // indexOf on the joined list is a substring test: J1 or M2 matches and skips
				    // the push, but so would a fragment such as M or 2,J, while K1 does not match
				    // and is sent.
				    if("M0,M2,J1,J2".indexOf(strCarKindCode)>-1){
				    }else{
				    	PolicyValidOtherEncoder policyValidEncoder = new PolicyValidOtherEncoder();
						PolicyValidOtherDecoder policyValidDecoder = new PolicyValidOtherDecoder();
	                    context = policyValidEncoder.encode(blPolicy);
	                    System.out.println("投保交强险发送平台xml文件：" + context);
	
	                    if ((context != null) && (context.length() > 0)) {
	                        response = EbaoProxy.getInstance().request(context,
	                                iComCode);
	                        policyValidDecoder.decode(null, blPolicy, response);
	                    }
				    }					
				}
			}
        }
        // Printed on every path past the already-pushed check, including those where no request
        // was sent.
        System.out.println("投保交强险平台返回xml文件：" + response);
    }

    public void RecruitForEndorse(String eodorseno, String strMakeCom,
            DbPool dbpool) throws Exception {
        String strQuery = "EndorseNo='" + escapeSql(eodorseno) + "'";
        String strValidDate = "";
        BLEndorse blEndorse = new BLEndorse();
        BLPrpPhead blPrpPhead = new BLPrpPhead();
        BLPolicy blPolicy = new BLPolicy();
        BLPolicy blPolicy1 = new BLPolicy();
        BLPolicy blPolicy2 = new BLPolicy();
        Vector vecPoliEndor = new Vector();

        // This overload keeps no transaction of its own: the catch only rethrows, and commit,
        // rollback and close belong to the caller.
        try {
            blPrpPhead.query(dbpool, strQuery);

            if (blPrpPhead.getSize() == 0) {
                return;
            }

            vecPoliEndor = blEndorse.find(eodorseno);
            blPolicy1 = (BLPolicy) vecPoliEndor.elementAt(0);
            blEndorse = (BLEndorse) vecPoliEndor.elementAt(1);

            strQuery = "EndorseNo='" + escapeSql(eodorseno)
                    + "' AND UnderWriteFlag NOT IN ('1','3')";
            blPrpPhead.query(dbpool, strQuery);
            // As in the other overload, row 0 is read only once a header is present; if every
            // header is flagged 1 or 3, all headers are reloaded.

            if (blPrpPhead.getSize() > 0) {
                strValidDate = blPrpPhead.getArr(0).getValidDate();
                BLCPolicy blCPolicy = new BLCPolicy();
                blCPolicy.getData(dbpool, blPrpPhead.getArr(0).getPolicyNo());
                blPolicy2.evaluateFromCPToC(blCPolicy);
                blEndorse.settle(blPolicy2);
                blPolicy = blPolicy2;
            } else {
                blPolicy = blPolicy1;
                blPrpPhead.query(dbpool, "EndorseNo='" + escapeSql(eodorseno) + "'");
                strValidDate = blPrpPhead.getArr(0).getValidDate();
            }
        } catch (Exception e) {
            throw e;
        }

        String requestXML = "";
        String responseXML = "";

        if (blPolicy != null) {
            String strComCode = blPolicy.getBLPrpCmain().getArr(0)
                    .getComCode();
            String strComName = "";
			// blPrpPhead holds whichever query ran last, so row 0 is the first header not flagged
			// 1 or 3 when one exists, otherwise the first header of any flag.
			String strMakeCode = blPrpPhead.getArr(0).getMakeCom();
			String strFlag = PubTools.getCIinsure_ComCod(strMakeCode);
			// Same precedence as the other overload: the national test runs before the 11 check,
			// and only the national branch routes the request by the making company and passes a
			// null pool.
			if (!"31".equals(strComCode.substring(0, 2)) && ("4Y".equals(strFlag) || "2Y".equals(strFlag))) {
				EndorseQueryNationalEncoder endorseQueryEncoder = new EndorseQueryNationalEncoder();
				requestXML = endorseQueryEncoder.encode(blPolicy, strValidDate);
				responseXML = EbaoProxy.getInstance().request(requestXML, strMakeCode);
				new EndorseQueryNationalDecoder().decode(null, blPolicy, responseXML);
			} else if(!("31".equals(strComCode.substring(0,2))||"11".equals(strComCode.substring(0,2)))){
			 	EndorseQueryOtherEncoder endorseQueryEncoder = new EndorseQueryOtherEncoder();
	            requestXML = endorseQueryEncoder.encode(blPolicy, strValidDate);
				responseXML = EbaoProxy.getInstance().request(requestXML, strComCode);
				EndorseQueryOtherDecoder decoder = new EndorseQueryOtherDecoder();
	            decoder.decode(dbpool, blPolicy, responseXML);
			}else{				
	            EndorseQueryEncoder endorseQueryEncoder = new EndorseQueryEncoder();
	            requestXML = endorseQueryEncoder.encode(blPolicy, strValidDate);
				responseXML = EbaoProxy.getInstance().request(requestXML, strComCode);
				EndorseQueryDecoder decoder = new EndorseQueryDecoder();
	            decoder.decode(dbpool, blPolicy, responseXML);
			}
			switch (Integer.parseInt(strComCode.substring(0, 2))) {
				case 31:
					strComName = "上海";
					break;
				case 11:
					strComName = "北京";
					break;
				default:
					strComName = "全国";
					break;

			}
            System.out.println("====" + strComName + "强三平台测试-投保发给ebao平台的XML串：" +
                    requestXML);
            System.out.println("====" + strComName + "强三平台测试-投保ebao平台返回的XML串：" +
                    responseXML);
        }
    }

    // 转义SQL字符串常量中的单引号
    private static String escapeSql(String value) {
        // Doubles each single quote so the value stays inside one SQL string literal, so AB'12
        // becomes AB''12; a null comes back null, and the caller's concatenation then writes the
        // four letters null between the quotes.
        return value == null ? null : value.replace("'", "''");
    }

}
