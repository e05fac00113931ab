/*
 * Sends compulsory motor insurance records to an external platform and writes the platform's reply
 * back into the business objects. Each public method loads a proposal, policy or endorsement
 * through a DbPool that wraps the caller's DBManager. It then reads the risk code, the issuing
 * company and the making company, and asks UtiPower for permission. It picks an encoder/decoder
 * pair by the company code's first two characters, a flag from PubTools.getCIinsure_ComCod and,
 * for endorsements, the endorsement type. The encoder builds an XML string, EbaoProxy sends it,
 * the matching decoder consumes the response, and some branches also record the exchange through
 * RecruitPub.
 */
package com.sylarix.thirdparty.undwrt.blsvr;

import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.interf.DummyPolicyValid11Decoder;
import com.sylarix.indiv.ci.interf.DummyPolicyValid11Encoder;
import com.sylarix.indiv.ci.interf.DummyPolicyValid31Decoder;
import com.sylarix.indiv.ci.interf.DummyPolicyValid31Encoder;
import com.sylarix.indiv.ci.interf.EbaoProxy;
import com.sylarix.indiv.ci.interf.EndorseValid11Decoder;
import com.sylarix.indiv.ci.interf.EndorseValid11Encoder;
import com.sylarix.indiv.ci.interf.EndorseValid31Decoder;
import com.sylarix.indiv.ci.interf.EndorseValid31Encoder;
import com.sylarix.indiv.ci.interf.PolicyCancelDecoder;
import com.sylarix.indiv.ci.interf.PolicyCancelEncoder;
import com.sylarix.indiv.ci.interf.PolicyValid11Decoder;
import com.sylarix.indiv.ci.interf.PolicyValid11Encoder;
import com.sylarix.indiv.ci.interf.PolicyValid31Decoder;
import com.sylarix.indiv.ci.interf.PolicyValid31Encoder;
import com.sylarix.indiv.ci.interf.PolicyValidDecoder;
import com.sylarix.indiv.ci.interf.PolicyValidEncoder;
import com.sylarix.indiv.ci.interf.PolicyWithDrawValid11Decoder;
import com.sylarix.indiv.ci.interf.PolicyWithDrawValid11Encoder;
import com.sylarix.indiv.ci.interf.PolicyWithDrawValid31Decoder;
import com.sylarix.indiv.ci.interf.PolicyWithDrawValid31Encoder;
import com.sylarix.indiv.ci.interf.PubTools;
import com.sylarix.indiv.ci.interfS.DummyPolicyValidOtherDecoder;
import com.sylarix.indiv.ci.interfS.DummyPolicyValidOtherEncoder;
import com.sylarix.indiv.ci.interfS.EndorseValidOtherDecoder;
import com.sylarix.indiv.ci.interfS.EndorseValidOtherEncoder;
import com.sylarix.indiv.ci.interfS.PolicyCancelOtherDecoder;
import com.sylarix.indiv.ci.interfS.PolicyCancelOtherEncoder;
import com.sylarix.indiv.ci.interfS.PolicyValidOtherDecoder;
import com.sylarix.indiv.ci.interfS.PolicyValidOtherEncoder;
import com.sylarix.indiv.ci.interfS.PolicyWithDrawValidOtherDecoder;
import com.sylarix.indiv.ci.interfS.PolicyWithDrawValidOtherEncoder;
import com.sylarix.indiv.ci.national.DummyPolicyValidNationalDecoder;
import com.sylarix.indiv.ci.national.DummyPolicyValidNationalEncoder;
import com.sylarix.indiv.ci.national.EndorseValidNationalDecoder;
import com.sylarix.indiv.ci.national.EndorseValidNationalEncoder;
import com.sylarix.indiv.ci.national.PolicyCancelNationalDecoder;
import com.sylarix.indiv.ci.national.PolicyCancelNationalEncoder;
import com.sylarix.indiv.ci.national.PolicyValidNationalDecoder;
import com.sylarix.indiv.ci.national.PolicyValidNationalEncoder;
import com.sylarix.indiv.ci.national.PolicyWithDrawValidNationalDecoder;
import com.sylarix.indiv.ci.national.PolicyWithDrawValidNationalEncoder;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.struts.pub.RecruitPub;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.UtiPower;
import com.sylarix.utility.database.DbPool;

/**
 * <p/>
 * Title: 核心业务处理回传信息交强险平台 处理类
 * </p>
 */
public class BLPrpFeedBackCI {

    //转义查询条件中的单引号
    private static String escapeSql(String value) {
        // Doubles every single quote so the value can sit inside a quoted SQL literal, e.g. AB'C
        // becomes AB''C; a null value stays null and, once concatenated into a condition, appears
        // there as the text null.
        return value == null ? null : value.replace("'", "''");
    }

    //强制护险信息生成xml文件输出到交强险平台
    //投保、批改保存时
    public void echoCISubmit(DBManager dbManager, String businessNo, String businessType) throws UserException, Exception {
        //调用接口
        String aXmlStr = "";
        // Handles the save-time submission. businessType T finds the policy by proposal number, P
        // loads a policy by number, and E loads an endorsement; any other value does nothing.
        // businessType must not be null, since equals is called on it. responeMessage stays empty
        // unless a request is actually made, and that is what the closing log lines print.
        String responeMessage = "";
        String iRiskCode = "";
        String iComCode = "";
        String iMakeCode = "";
        // dbPool carries the caller's DBManager into the proposal query, the policy load in branch
        // T, the validated-endorsement lookups and the decoders that take a pool argument.
        DbPool dbPool = new DbPool();
        dbPool.setDBManager(dbManager);
        BLPrpCmain blPrpCmain = new BLPrpCmain();
        BLPolicy blPolicy = new BLPolicy();
        BLEndorse blEndorse = new BLEndorse();
        if (businessType.equals("T")) {     //承保时
            // Looks up the main policy row by proposal number; when nothing matches, getSize is 0,
            // no message is sent and only the empty response is logged.
            blPrpCmain.query(dbPool, "proposalno='" + escapeSql(businessNo) + "'");
            if (blPrpCmain.getSize() != 0) {
                //获得保单信息
                blPolicy.getData(dbPool, blPrpCmain.getArr(0).getPolicyNo());
                boolean power = true;//判断承保机构是否有调用交强险权限
                iRiskCode = blPolicy.getBLPrpCmain().getArr(0).getRiskCode();
                iComCode = blPolicy.getBLPrpCmain().getArr(0).getComCode();
                iMakeCode = blPolicy.getBLPrpCmain().getArr(0).getMakeCom();
                UtiPower utiPower = new UtiPower();
                // power is the result of UtiPower.checkCIInsure for this risk and issuing company;
                // only the 0507 branch requires it to be true.
                power = utiPower.checkCIInsure(iRiskCode, iComCode);
                String strFlag = "";
                // strFlag is derived from the making company, not the issuing company; the values
                // 4Y and 2Y select the national encoders.
                strFlag = PubTools.getCIinsure_ComCod(iMakeCode);
                if (power && iRiskCode.equals("0507")) {
                    //投保交强险发送平台
                    if ("31".equals(iComCode.substring(0, 2))) {
                        PolicyValid31Encoder policyValidEncoder = new PolicyValid31Encoder();
                        PolicyValid31Decoder policyValidDecoder = new PolicyValid31Decoder();
                        aXmlStr = policyValidEncoder.encode(blPolicy);
                        System.out.println("投保交强险发送平台xml文件：" + aXmlStr);
                        if (aXmlStr != null && aXmlStr.length() > 0) {
                            // The request is tagged with the issuing company code; the national
                            // branches tag it with the making company instead.
                            responeMessage = EbaoProxy.getInstance().request(aXmlStr, iComCode);
                            policyValidDecoder.decode(null, blPolicy, responeMessage);
                        }
                        // The remark is recorded even when the encoder returned an empty string,
                        // in which case it gets empty request and response text.
                        RecruitPub recruitPub = new RecruitPub();
                        recruitPub.setValidRemark(blPolicy, null, aXmlStr, responeMessage, null, businessType);
                    } else if ("4Y".equals(strFlag) || "2Y".equals(strFlag)) {
                        String strCarKindCode = "";
                        // Only the first car item of the policy supplies the car kind.
                        strCarKindCode = blPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode();
                        // This is a substring search in the text M0,M2,J1,J2, so a listed code
                        // such as J1 matches and nothing is sent. An empty car kind also matches,
                        // because indexOf of an empty string returns 0. A null car kind throws
                        // NullPointerException.
                        if("M0,M2,J1,J2".indexOf(strCarKindCode)>-1){
                            //M0、M2、J1、J2车型不发送平台
                        }else{
                            PolicyValidNationalEncoder policyValidNationalEncoder = new PolicyValidNationalEncoder();
                            PolicyValidNationalDecoder policyValidNationalDecoder = new PolicyValidNationalDecoder();
                            aXmlStr = policyValidNationalEncoder.encode(blPolicy);
                            System.out.println("投保交强险发送平台xml文件：" + aXmlStr);
                            if (aXmlStr != null && aXmlStr.length() > 0) {
                                System.out.println("LBY1--->>>>>>>>>>>>>>>>>>>>>>>>>>>");
                                // National messages are sent under the making company code, the
                                // same code that produced strFlag.
                                responeMessage = EbaoProxy.getInstance().request(aXmlStr, iMakeCode);
                                System.out.println("LBY2--->>>>>>>>>>>>>>>>>>>>>>>>>>>");
                                // Unlike the 31 decoder, this decoder receives the pool and the
                                // request XML as well as the response.
                                policyValidNationalDecoder.decode(dbPool, blPolicy, responeMessage, aXmlStr);
                                System.out.println("LBY3--->>>>>>>>>>>>>>>>>>>>>>>>>>>");
                            }
                        }
                    } else if ("11".equals(iComCode.substring(0, 2))) {
                        // Prefix 11 companies are reached only when the code is not 31 and the
                        // flag is neither 4Y nor 2Y.
                        PolicyValid11Encoder policyValidEncoder = new PolicyValid11Encoder();
                        PolicyValid11Decoder policyValidDecoder = new PolicyValid11Decoder();
                        aXmlStr = policyValidEncoder.encode(blPolicy);
                        System.out.println("投保交强险发送平台xml文件：" + aXmlStr);
                        if (aXmlStr != null && aXmlStr.length() > 0) {
                            System.out.println("LBY1--->>>>>>>>>>>>>>>>>>>>>>>>>>>");
                            responeMessage = EbaoProxy.getInstance().request(aXmlStr, iComCode);
                            System.out.println("LBY2--->>>>>>>>>>>>>>>>>>>>>>>>>>>");
                            // The prefix 11 decoder also receives the pool and the request XML.
                            policyValidDecoder.decode(dbPool, blPolicy, responeMessage, aXmlStr);
                            System.out.println("LBY3--->>>>>>>>>>>>>>>>>>>>>>>>>>>");
                        }
                    } else {
                    	String strCarKindCode = "";
                        // The remaining companies use the same car-kind exclusion as the national
                        // path.
                        strCarKindCode = blPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode();
                    	if("M0,M2,J1,J2".indexOf(strCarKindCode)>-1){
                            
                        }else{
                            PolicyValidOtherEncoder policyValidEncoder = new PolicyValidOtherEncoder();
                            PolicyValidOtherDecoder policyValidDecoder = new PolicyValidOtherDecoder();
                            aXmlStr = policyValidEncoder.encode(blPolicy);
                            System.out.println("投保交强险发送平台xml文件：" + aXmlStr);
                            if (aXmlStr != null && aXmlStr.length() > 0) {
                                responeMessage = EbaoProxy.getInstance().request(aXmlStr, iComCode);
                                policyValidDecoder.decode(null, blPolicy, responeMessage);
                                // Here the remark is written only when a request was actually
                                // sent, unlike the 31 branch above.
                                RecruitPub recruitPub = new RecruitPub();
                                recruitPub.setValidRemark(blPolicy, null, aXmlStr, responeMessage, null, businessType);
                            }
                        }
                    }
                } else if (iRiskCode.equals("0501")) {
                    if ("31".equals(iComCode.substring(0, 2))) {
                        PolicyValid31Encoder policyValidEncoder = new PolicyValid31Encoder();
                        PolicyValid31Decoder policyValidDecoder = new PolicyValid31Decoder();
                        aXmlStr = policyValidEncoder.encode(blPolicy);
                        System.out.println("投保交强险发送平台xml文件：" + aXmlStr);
                        if (aXmlStr != null && aXmlStr.length() > 0) {
                            responeMessage = EbaoProxy.getInstance().request(aXmlStr, iComCode);
                            policyValidDecoder.decode(null, blPolicy, responeMessage);
                        }
                        RecruitPub recruitPub = new RecruitPub();
                        recruitPub.setValidRemark(blPolicy, null, aXmlStr, responeMessage, null, businessType);
                    }
                }
            }
            System.out.println("投保交强险平台返回xml文件：" + responeMessage);
        } else if (businessType.equals("P")) {//保单
            // P loads the policy by number without the pool, and reads no making company or flag.
            blPolicy.getData(businessNo);
            boolean power = true;//判断承保机构是否有调用交强险权限
            iRiskCode = blPolicy.getBLPrpCmain().getArr(0).getRiskCode();
            iComCode = blPolicy.getBLPrpCmain().getArr(0).getComCode();
            UtiPower utiPower = new UtiPower();
            power = utiPower.checkCIInsure(iRiskCode, iComCode);
            if (power && iRiskCode.equals("0507")) {
                // One generic policy encoder serves every company prefix here, with no car-kind
                // filter and no remark.
                PolicyValidEncoder policyValidEncoder = new PolicyValidEncoder();
                PolicyValidDecoder policyValidDecoder = new PolicyValidDecoder();
                aXmlStr = policyValidEncoder.encode(blPolicy);
                if (aXmlStr != null && aXmlStr.length() > 0) {
                    responeMessage = EbaoProxy.getInstance().request(aXmlStr, iComCode);
                    policyValidDecoder.decode(null, blPolicy, responeMessage);
                }
            }
        } else if (businessType.equals("E")) {//批改
            // E loads the endorsement by number; its header row supplies risk, companies and
            // endorsement type.
            blEndorse.getData(businessNo);
            boolean power = true;//判断承保机构是否有调用交强险权限
            iRiskCode = blEndorse.getBLPrpPhead().getArr(0).getRiskCode();
            iComCode = blEndorse.getBLPrpPhead().getArr(0).getComCode();
            iMakeCode = blEndorse.getBLPrpPhead().getArr(0).getMakeCom();
            UtiPower utiPower = new UtiPower();
            power = utiPower.checkCIInsure(iRiskCode, iComCode);
            // The endorsement type selects the message: 19 uses the cancel pair, 21 uses the
            // withdraw pair, and any other type except 01, 03, 37 and 57 uses the general
            // endorsement pair.
            String endorType = blEndorse.getBLPrpPhead().getArr(0).getEndorType();
            // virtualFlag 1 is passed to the national and other general-endorsement encoders;
            // echoCISubmitJF passes 0 to the same other encoder.
            String virtualFlag = "1";
            String strFlag = "";
            strFlag = PubTools.getCIinsure_ComCod(iMakeCode);
            if (power && iRiskCode.equals("0507")) {
                //按批改类型和机构分别调用平台接口
                if (endorType.equals("19")) {
                    // For type 19, prefixes 31 and 11 share one cancel pair and are tested before
                    // the national flag.
                    if ("31".equals(iComCode.substring(0, 2)) || "11".equals(iComCode.substring(0, 2))) {
                        PolicyCancelEncoder policyCancelEncoder = new PolicyCancelEncoder();
                        PolicyCancelDecoder policyCancelDecoder = new PolicyCancelDecoder();
                        aXmlStr = policyCancelEncoder.encode(blEndorse);
                        if (aXmlStr != null && aXmlStr.length() > 0) {
                            System.out.println("批改交强险发送平台xml文件：" + aXmlStr);
                            responeMessage = EbaoProxy.getInstance().request(aXmlStr, iComCode);
                            policyCancelDecoder.decode(null, blEndorse, responeMessage);
                        }
                    } else if ("4Y".equals(strFlag) || "2Y".equals(strFlag)) {
                    	
                    	String strCarKindCode = "";
                        // The car kind is held on the policy, so the policy is loaded from the
                        // endorsement's policy number before filtering.
                        blPolicy.getData(blEndorse.getBLPrpPhead().getArr(0).getPolicyNo());
                        strCarKindCode = blPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode();
                        if("M0,M2,J1,J2".indexOf(strCarKindCode)>-1){
                            //M0、M2、J1、J2车型不发送平台
                        }else{
                        	PolicyCancelNationalEncoder policyCancelNationalEncoder = new PolicyCancelNationalEncoder();
                        	PolicyCancelNationalDecoder policyCancelNationalDecoder = new PolicyCancelNationalDecoder();
                        	aXmlStr = policyCancelNationalEncoder.encode(blEndorse);
                        	if (aXmlStr != null && aXmlStr.length() > 0) {
                        	System.out.println("批改交强险发送平台xml文件：" + aXmlStr);
                        	// National cancel messages are sent under the making company code.
                        	responeMessage = EbaoProxy.getInstance().request(aXmlStr, iMakeCode);
                        	policyCancelNationalDecoder.decode(null, blEndorse, responeMessage);
                        	}
                        }
                    } else {
                        String strCarKindCode = "";
                        // Other companies apply the same car-kind exclusion before cancelling.
                        blPolicy.getData(blEndorse.getBLPrpPhead().getArr(0).getPolicyNo());
                        strCarKindCode = blPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode();
                        if("M0,M2,J1,J2".indexOf(strCarKindCode)>-1){
                            
                        }else{
                            PolicyCancelOtherEncoder policyCancelEncoder = new PolicyCancelOtherEncoder();
                            PolicyCancelOtherDecoder policyCancelDecoder = new PolicyCancelOtherDecoder();
                            aXmlStr = policyCancelEncoder.encode(blEndorse);
                            if (aXmlStr != null && aXmlStr.length() > 0) {
                                System.out.println("批改交强险发送平台xml文件：" + aXmlStr);
                                responeMessage = EbaoProxy.getInstance().request(aXmlStr, iComCode);
                                policyCancelDecoder.decode(null, blEndorse, responeMessage);
                            }
                        }
                    }
                } else if (endorType.equals("21")) {
                    // For type 21 the order is prefix 11, then the flag, then prefix 31. A 31
                    // company with a 4Y or 2Y flag therefore takes the national withdraw path,
                    // unlike type 19 and the general path, where 31 is tested first.
                    if ("11".equals(iComCode.substring(0, 2))) {
                        PolicyWithDrawValid11Encoder policyWithDrawValid11Encoder = new PolicyWithDrawValid11Encoder();
                        PolicyWithDrawValid11Decoder policyWithDrawValid11Decoder = new PolicyWithDrawValid11Decoder();
                        aXmlStr = policyWithDrawValid11Encoder.encode(blEndorse);
                        if (aXmlStr != null && aXmlStr.length() > 0) {
                            System.out.println("批改交强险发送平台xml文件：" + aXmlStr);
                            responeMessage = EbaoProxy.getInstance().request(aXmlStr, iComCode);
                            policyWithDrawValid11Decoder.decode(null, blEndorse, responeMessage);
                        }
                    } else if ("4Y".equals(strFlag) || "2Y".equals(strFlag)) {
                        // The national withdraw encoder and decoder are built before the car-kind
                        // test, so they exist even when nothing is sent.
                        PolicyWithDrawValidNationalEncoder policyWithDrawValidNationalEncoder = new PolicyWithDrawValidNationalEncoder();
                        PolicyWithDrawValidNationalDecoder policyWithDrawValidNationalDecoder = new PolicyWithDrawValidNationalDecoder();
                        String strCarKindCode = "";
                        blPolicy.getData(blEndorse.getBLPrpPhead().getArr(0).getPolicyNo());
                        strCarKindCode = blPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode();
                        if("M0,M2,J1,J2".indexOf(strCarKindCode)>-1){
                            
                        }else{
                            aXmlStr = policyWithDrawValidNationalEncoder.encode(blEndorse);
                            if (aXmlStr != null && aXmlStr.length() > 0) {
                                System.out.println("批改交强险发送平台xml文件：" + aXmlStr);
                                responeMessage = EbaoProxy.getInstance().request(aXmlStr, iMakeCode);
                                policyWithDrawValidNationalDecoder.decode(null, blEndorse, responeMessage);
                            }
                        }
                    } else if ("31".equals(iComCode.substring(0, 2))) {
                        PolicyWithDrawValid31Encoder policyWithDrawValidEncoder = new PolicyWithDrawValid31Encoder();
                        PolicyWithDrawValid31Decoder policyWithDrawValidDecoder = new PolicyWithDrawValid31Decoder();
                        aXmlStr = policyWithDrawValidEncoder.encode(blEndorse);
                        if (aXmlStr != null && aXmlStr.length() > 0) {
                            System.out.println("批改交强险发送平台xml文件：" + aXmlStr);
                            responeMessage = EbaoProxy.getInstance().request(aXmlStr, iComCode);
                            policyWithDrawValidDecoder.decode(null, blEndorse, responeMessage);
                            RecruitPub recruitPub = new RecruitPub();
                            // The remark takes no policy, only the endorsement plus the
                            // endorsement and business types.
                            recruitPub.setValidRemark(null, blEndorse, aXmlStr, responeMessage, endorType, businessType);
                        }
                    } else {
                        String strCarKindCode = "";
                        // Remaining companies load the policy only to read the car kind for the
                        // exclusion.
                        blPolicy.getData(blEndorse.getBLPrpPhead().getArr(0).getPolicyNo());
                        strCarKindCode = blPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode();
                        if("M0,M2,J1,J2".indexOf(strCarKindCode)>-1){
                            
                        }else{
                            PolicyWithDrawValidOtherEncoder policyWithDrawValidEncoder = new PolicyWithDrawValidOtherEncoder();
                            PolicyWithDrawValidOtherDecoder policyWithDrawValidDecoder = new PolicyWithDrawValidOtherDecoder();
                            aXmlStr = policyWithDrawValidEncoder.encode(blEndorse);
                            if (aXmlStr != null && aXmlStr.length() > 0) {
                                System.out.println("批改交强险发送平台xml文件：" + aXmlStr);
                                responeMessage = EbaoProxy.getInstance().request(aXmlStr, iComCode);
                                policyWithDrawValidDecoder.decode(null, blEndorse, responeMessage);
                            }
                        }
                    }
                } else if (!"01".equals(endorType) && !"03".equals(endorType) && !"37".equals(endorType) && !"57".equals(endorType)) {
                    //批改类型01、03、37、57不发送平台
                    if ("31".equals(iComCode.substring(0, 2))) {
                        // If a row for this endorsement already has ENDORSEVALIDNO filled, the
                        // endorsement has a platform validation number. The method then returns at
                        // once, skipping the send, the remark and the final log. Only the prefix
                        // 31 and 11 paths make this check.
                        BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
                        blCIEndorValid.query(dbPool, " ENDORSENO = '" + escapeSql(businessNo) + "' AND  ENDORSEVALIDNO IS NOT NULL ");
                        if(blCIEndorValid.getSize()>0){
                        	return ;
                        }//已经校验过的批单不再提交平台
                        
                        // A 31 endorsement with no prior validation number is encoded, sent under
                        // the issuing company and then recorded.
                        EndorseValid31Encoder endorseValidEncoder = new EndorseValid31Encoder();
                        EndorseValid31Decoder endorseValidDecoder = new EndorseValid31Decoder();
                        aXmlStr = endorseValidEncoder.encode(blEndorse);
                        if (aXmlStr != null && aXmlStr.length() > 0) {
                            System.out.println("批改交强险发送平台xml文件：" + aXmlStr);
                            responeMessage = EbaoProxy.getInstance().request(aXmlStr, iComCode);
                            endorseValidDecoder.decode(null, blEndorse, responeMessage);
                            RecruitPub recruitPub = new RecruitPub();
                            recruitPub.setValidRemark(null, blEndorse, aXmlStr, responeMessage, endorType, businessType);
                        }
                    } else if ("4Y".equals(strFlag) || "2Y".equals(strFlag)) {
                        String strCarKindCode = "";
                        // The national path has no validated-endorsement check; it filters by car
                        // kind only.
                        blPolicy.getData(blEndorse.getBLPrpPhead().getArr(0).getPolicyNo());
                        strCarKindCode = blPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode();
                        if("M0,M2,J1,J2".indexOf(strCarKindCode)>-1){
                            
                        }else{
                            EndorseValidNationalEncoder endorseValidNationalEncoder = new EndorseValidNationalEncoder();
                            EndorseValidNationalDecoder endorseValidNationalDecoder = new EndorseValidNationalDecoder();
                            // This encoder takes virtualFlag in addition to the endorsement.
                            aXmlStr = endorseValidNationalEncoder.encode(blEndorse, virtualFlag);
                            if (aXmlStr != null && aXmlStr.length() > 0) {
                                System.out.println("批改交强险发送平台xml文件：" + aXmlStr);
                                responeMessage = EbaoProxy.getInstance().request(aXmlStr, iMakeCode);
                                endorseValidNationalDecoder.decode(null, blEndorse, responeMessage);
                                RecruitPub recruitPub = new RecruitPub();
                                recruitPub.setValidRemark(null, blEndorse, aXmlStr, responeMessage, endorType, businessType);
                            }
                        }
                    } else if ("11".equals(iComCode.substring(0, 2))) {
                    	// Same early return as the 31 path: an endorsement that already has a
                    	// validation number is not sent again.
                    	BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
                        blCIEndorValid.query(dbPool, " ENDORSENO = '" + escapeSql(businessNo) + "' AND  ENDORSEVALIDNO IS NOT NULL ");
                        if(blCIEndorValid.getSize()>0){
                        	return ;
                        }//已经校验过的批单不再提交平台
                        
                        EndorseValid11Encoder endorseValidEncoder = new EndorseValid11Encoder();
                        EndorseValid11Decoder endorseValidDecoder = new EndorseValid11Decoder();
                        aXmlStr = endorseValidEncoder.encode(blEndorse);
                        if (aXmlStr != null && aXmlStr.length() > 0) {
                            System.out.println("批改交强险发送平台xml文件：" + aXmlStr);
                            responeMessage = EbaoProxy.getInstance().request(aXmlStr, iComCode);
                            // The prefix 11 endorsement decoder receives the pool, unlike the
                            // other endorsement decoders here.
                            endorseValidDecoder.decode(dbPool, blEndorse, responeMessage);
                        }
                    } else {
                        String strCarKindCode = "";
                        blPolicy.getData(blEndorse.getBLPrpPhead().getArr(0).getPolicyNo());
                        strCarKindCode = blPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode();
                        if("M0,M2,J1,J2".indexOf(strCarKindCode)>-1){
                            
                        }else{
                            EndorseValidOtherEncoder endorseValidEncoder = new EndorseValidOtherEncoder();
                            EndorseValidOtherDecoder endorseValidDecoder = new EndorseValidOtherDecoder();
                            // The other-company encoder gets virtualFlag 1 on this save path.
                            aXmlStr = endorseValidEncoder.encode(blEndorse, virtualFlag);
                            if (aXmlStr != null && aXmlStr.length() > 0) {
                                System.out.println("批改交强险发送平台xml文件：" + aXmlStr);
                                responeMessage = EbaoProxy.getInstance().request(aXmlStr, iComCode);
                                endorseValidDecoder.decode(null, blEndorse, responeMessage);
                                RecruitPub recruitPub = new RecruitPub();
                                recruitPub.setValidRemark(null, blEndorse, aXmlStr, responeMessage, endorType, businessType);
                            }
                        }
                    }
                }
            } else if (iRiskCode.equals("0501")) {
                // 0501 endorsements skip the power check and are sent only for prefix 31
                // companies.
                if (endorType.equals("19")) {
                    if ("31".equals(iComCode.substring(0, 2))) {
                        PolicyCancelEncoder policyCancelEncoder = new PolicyCancelEncoder();
                        PolicyCancelDecoder policyCancelDecoder = new PolicyCancelDecoder();
                        aXmlStr = policyCancelEncoder.encode(blEndorse);
                        if (aXmlStr != null && aXmlStr.length() > 0) {
                            System.out.println("批改交强险发送平台xml文件：" + aXmlStr);
                            responeMessage = EbaoProxy.getInstance().request(aXmlStr, iComCode);
                            policyCancelDecoder.decode(null, blEndorse, responeMessage);
                            RecruitPub recruitPub = new RecruitPub();
                            recruitPub.setValidRemark(null, blEndorse, aXmlStr, responeMessage, endorType, businessType);
                        }
                    }
                } else if (endorType.equals("21")) {
                    if ("31".equals(iComCode.substring(0, 2))) {
                        // Withdrawal for 0501 reuses the 31 withdraw pair and records the
                        // exchange.
                        PolicyWithDrawValid31Encoder policyWithDrawValidEncoder = new PolicyWithDrawValid31Encoder();
                        PolicyWithDrawValid31Decoder policyWithDrawValidDecoder = new PolicyWithDrawValid31Decoder();
                        aXmlStr = policyWithDrawValidEncoder.encode(blEndorse);
                        if (aXmlStr != null && aXmlStr.length() > 0) {
                            System.out.println("批改交强险发送平台xml文件：" + aXmlStr);
                            responeMessage = EbaoProxy.getInstance().request(aXmlStr, iComCode);
                            policyWithDrawValidDecoder.decode(null, blEndorse, responeMessage);
                            RecruitPub recruitPub = new RecruitPub();
                            recruitPub.setValidRemark(null, blEndorse, aXmlStr, responeMessage, endorType, businessType);
                        }
                    }
                } else if (!"01".equals(endorType) && !"03".equals(endorType) && !"37".equals(endorType) && !"57".equals(endorType)
                        && "31".equals(iComCode.substring(0, 2))) {
                    //批改类型01、03、37、57不发送平台
                    EndorseValid31Encoder endorseValidEncoder = new EndorseValid31Encoder();
                    // General 0501 endorsements go out only for prefix 31, still excluding types
                    // 01, 03, 37 and 57, and without the validated-endorsement lookup used for
                    // 0507.
                    EndorseValid31Decoder endorseValidDecoder = new EndorseValid31Decoder();
                    aXmlStr = endorseValidEncoder.encode(blEndorse);
                    if (aXmlStr != null && aXmlStr.length() > 0) {
                        System.out.println("批改交强险发送平台xml文件：" + aXmlStr);
                        responeMessage = EbaoProxy.getInstance().request(aXmlStr, iComCode);
                        endorseValidDecoder.decode(null, blEndorse, responeMessage);
                        RecruitPub recruitPub = new RecruitPub();
                        recruitPub.setValidRemark(null, blEndorse, aXmlStr, responeMessage, endorType, businessType);
                    }
                }
            }
            // Logs the last response; it is empty when no branch sent anything.
            System.out.println("批改交强险平台返回xml文件：" + responeMessage);
        }
    }


    /**
     * Handles the pre-underwriting submission. T works from the proposal tables through the Dummy
     * encoder family, and E uses only the other-company endorsement encoder. No remark is recorded
     * here; responses go only to the decoders and the log. Other businessType values do nothing.
     */
    public void echoCISubmitJF(DBManager dbManager, String businessNo, String businessType)
            throws UserException, Exception {
        //调用接口
        String aXmlStr = "";
        String responeMessage = "";
        String iRiskCode = "";
        String iComCode = "";
        String iMakeCom = "";
        DbPool dbPool = new DbPool();
        dbPool.setDBManager(dbManager);
        BLProposal blProposal = new BLProposal();
        BLEndorse blEndorse = new BLEndorse();
        BLPolicy blPolicy = new BLPolicy();
        if (businessType.equals("T")) {     //预核保投保
            // The proposal is loaded through the pool; its main and car-item rows, rather than the
            // policy tables, drive routing here.
            blProposal.getData(dbPool, businessNo);
            boolean power = true;//判断承保机构是否有调用交强险权限
            iRiskCode = blProposal.getBLPrpTmain().getArr(0).getRiskCode();
            iComCode = blProposal.getBLPrpTmain().getArr(0).getComCode();
            iMakeCom = blProposal.getBLPrpTmain().getArr(0).getMakeCom();
            UtiPower utiPower = new UtiPower();
            power = utiPower.checkCIInsure(iRiskCode, iComCode);
            String strFlag = "";
            // The flag again comes from the making company.
            strFlag = PubTools.getCIinsure_ComCod(iMakeCom);

            if (power && iRiskCode.equals("0507")) {
                //投保交强险发送平台
                if ("11".equals(iComCode.substring(0, 2))) {
                    String strCarKindCode = "";
                    // Car kinds M0, M2, J1 and J2 are matched by the same substring search as in
                    // echoCISubmit.
                    strCarKindCode = blProposal.getBLPrpTitemCar().getArr(0).getCarKindCode();
                    if("M0,M2,J1,J2".indexOf(strCarKindCode)>-1){
                        //M0、M2、J1、J2车型不发送平台
                    }else {
                    	DummyPolicyValid11Encoder dummyPolicyValid11Encoder = new DummyPolicyValid11Encoder();
                    	DummyPolicyValid11Decoder dummyPolicyValid11Decoder = new DummyPolicyValid11Decoder();
                    	aXmlStr = dummyPolicyValid11Encoder.encode(blProposal);
                    	System.out.println("预核保——投保交强险发送平台xml文件：" + aXmlStr);
                    	if (aXmlStr != null && aXmlStr.length() > 0) {
                    		responeMessage = EbaoProxy.getInstance().request(aXmlStr, iComCode);
                    		dummyPolicyValid11Decoder.decode(null, blProposal, responeMessage);
                    	}
                    }
                } else if (!"4Y".equals(strFlag) && !"2Y".equals(strFlag)) {
                    if ("31".equals(iComCode.substring(0, 2))) {
						String strCarKindCode = "";
                    	strCarKindCode = blProposal.getBLPrpTitemCar().getArr(0).getCarKindCode();
                        DummyPolicyValid31Encoder dummyPolicyValid31Encoder = new DummyPolicyValid31Encoder();
                        DummyPolicyValid31Decoder dummyPolicyValid31Decoder = new DummyPolicyValid31Decoder();
                        // The 31 dummy encoder works from the proposal and sends under the issuing
                        // company.
                        aXmlStr = dummyPolicyValid31Encoder.encode(blProposal);
                        System.out.println("预核保——投保交强险发送平台xml文件：" + aXmlStr);
                        if (aXmlStr != null && aXmlStr.length() > 0) {
                            responeMessage = EbaoProxy.getInstance().request(aXmlStr, iComCode);
                            dummyPolicyValid31Decoder.decode(null, blProposal, responeMessage);
                        }
                    } else {
						String strCarKindCode = "";
                    	strCarKindCode = blProposal.getBLPrpTitemCar().getArr(0).getCarKindCode();
	                    if("M0,M2,J1,J2".indexOf(strCarKindCode)>-1){
	
	                    }else {
	                         DummyPolicyValidOtherEncoder dummyPolicyValidOtherEncoder = new DummyPolicyValidOtherEncoder();
	                         DummyPolicyValidOtherDecoder dummyPolicyValidOtherDecoder = new DummyPolicyValidOtherDecoder();
	                         aXmlStr = dummyPolicyValidOtherEncoder.encode(blProposal);
	                         System.out.println("预核保——投保交强险发送平台xml文件：" + aXmlStr);
	                         if (aXmlStr != null && aXmlStr.length() > 0) {
	                         responeMessage = EbaoProxy.getInstance().request(aXmlStr, iComCode);
	                         dummyPolicyValidOtherDecoder.decode(null, blProposal, responeMessage);
	                        }
	                    }
                    }
                } else {
                    String strCarKindCode = "";
                    strCarKindCode = blProposal.getBLPrpTitemCar().getArr(0).getCarKindCode();
                    if("M0,M2,J1,J2".indexOf(strCarKindCode)>-1){
                        
                    }else{
                        DummyPolicyValidNationalEncoder dummyPolicyValidNationalEncoder = new DummyPolicyValidNationalEncoder();
                        DummyPolicyValidNationalDecoder dummyPolicyValidNationalDecoder = new DummyPolicyValidNationalDecoder();
                        aXmlStr = dummyPolicyValidNationalEncoder.encode(blProposal);
                        System.out.println("预核保——投保交强险发送平台xml文件：" + aXmlStr);
                        if (aXmlStr != null && aXmlStr.length() > 0) {
                            // The national dummy message is sent under the making company code.
                            responeMessage = EbaoProxy.getInstance().request(aXmlStr, iMakeCom);
                            dummyPolicyValidNationalDecoder.decode(null, blProposal, responeMessage);
                        }
                    }
                }
                // A 0507 call logs the response here and again after the risk branches, so it
                // appears twice.
                System.out.println("预核保——投保交强险平台返回xml文件：" + responeMessage);
            } else if (iRiskCode.equals("0501")) {
                // 0501 ignores power and sends only for prefixes 11 and 31.
                if ("11".equals(iComCode.substring(0, 2))) {
					String strCarKindCode = "";
                    strCarKindCode = blProposal.getBLPrpTitemCar().getArr(0).getCarKindCode();
                    if("M0,M2,J1,J2".indexOf(strCarKindCode)>-1){

                    }else {
                    	DummyPolicyValid11Encoder dummyPolicyValid11Encoder = new DummyPolicyValid11Encoder();
                    	DummyPolicyValid11Decoder dummyPolicyValid11Decoder = new DummyPolicyValid11Decoder();
                    	aXmlStr = dummyPolicyValid11Encoder.encode(blProposal);
                    	System.out.println("预核保——投保交强险发送平台xml文件：" + aXmlStr);
                    	if (aXmlStr != null && aXmlStr.length() > 0) {
                    		responeMessage = EbaoProxy.getInstance().request(aXmlStr, iComCode);
                    		dummyPolicyValid11Decoder.decode(null, blProposal, responeMessage);
                    	}
                    }
                } else if ("31".equals(iComCode.substring(0, 2))) {
					String strCarKindCode = "";
                    strCarKindCode = blProposal.getBLPrpTitemCar().getArr(0).getCarKindCode();
                    DummyPolicyValid31Encoder dummyPolicyValid31Encoder = new DummyPolicyValid31Encoder();
                    DummyPolicyValid31Decoder dummyPolicyValid31Decoder = new DummyPolicyValid31Decoder();
                    aXmlStr = dummyPolicyValid31Encoder.encode(blProposal);
                    System.out.println("预核保——投保交强险发送平台xml文件：" + aXmlStr);
                    if (aXmlStr != null && aXmlStr.length() > 0) {
                        responeMessage = EbaoProxy.getInstance().request(aXmlStr, iComCode);
                        dummyPolicyValid31Decoder.decode(null, blProposal, responeMessage);
                    }
                }
            }
            // Prints the response after either risk branch; it stays empty when nothing was sent.
            System.out.println("预核保——投保交强险平台返回xml文件：" + responeMessage);
        } else if (businessType.equals("E")) {//预核保批改
            // The endorsement is loaded, then its policy, which supplies the car kind.
            blEndorse.getData(businessNo);
            blPolicy.getData(blEndorse.getBLPrpPhead().getArr(0).getPolicyNo());
            boolean power = true;//判断承保机构是否有调用交强险权限
            iRiskCode = blEndorse.getBLPrpPhead().getArr(0).getRiskCode();
            iComCode = blEndorse.getBLPrpPhead().getArr(0).getComCode();
            UtiPower utiPower = new UtiPower();
            power = utiPower.checkCIInsure(iRiskCode, iComCode);
            String endorType = blEndorse.getBLPrpPhead().getArr(0).getEndorType();
            // virtualFlag is 0 here, against 1 for the same encoder in echoCISubmit.
            String virtualFlag = "0";

            // && binds tighter than ||, so the grouped test reads: not 01/03/37/57, or 19, or 21.
            // Types 19 and 21 already pass the first part, so every type except those four
            // qualifies. Prefix 31 and 11 companies are excluded, and there is no national path.
            // For example, type 19 for company 44xx is sent, but for company 31xx it is not.
            if (power && iRiskCode.equals("0507")
                    && (!"01".equals(endorType) && !"03".equals(endorType) && !"37".equals(endorType) && !"57".equals(endorType)
                    || "19".equals(endorType) || "21".equals(endorType))
                    && !"31".equals(iComCode.substring(0, 2)) && !"11".equals(iComCode.substring(0, 2))) {
                String strCarKindCode = "";
                blPolicy.getData(blEndorse.getBLPrpPhead().getArr(0).getPolicyNo());
                // Only the first car item of the policy is checked against M0, M2, J1 and J2.
                strCarKindCode = blPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode();
                if("M0,M2,J1,J2".indexOf(strCarKindCode)>-1){
                    //M0、M2、J1、J2车型不发送平台
                }else{
                    EndorseValidOtherEncoder endorseValidEncoder = new EndorseValidOtherEncoder();
                    EndorseValidOtherDecoder endorseValidDecoder = new EndorseValidOtherDecoder();
                    // Every qualifying type, including cancellation and withdrawal, goes through
                    // the general other-company encoder.
                    aXmlStr = endorseValidEncoder.encode(blEndorse, virtualFlag);
                    if (aXmlStr != null && aXmlStr.length() > 0) {
                        System.out.println("预核保——批改交强险发送平台xml文件：" + aXmlStr);
                        responeMessage = EbaoProxy.getInstance().request(aXmlStr, iComCode);
                        endorseValidDecoder.decode(null, blEndorse, responeMessage);
                    }
                }
            }
            
            // Logs the response, which is empty when the condition failed or the car kind was
            // excluded.
            System.out.println("预核保——批改交强险平台返回xml文件：" + responeMessage);
        }
    }

}
