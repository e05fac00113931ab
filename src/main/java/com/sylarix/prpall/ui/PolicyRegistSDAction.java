/*
 * Registers a policy or endorsement with the remote platform reached through SDYJProxy and records
 * the outcome in the registration log. Each query method first loads the policy's main row and
 * measures its term with PubTools.getDayMinus. Only a term over 30 days, or in queryNew
 * endorsement type 21, leads to a request. PolicyRegistSDEncoder builds the request XML and
 * PolicyRegistSDDecoder parses the reply. The parsed code, message and BaseInfo numbers are then
 * written through BLPolicyRegistLog, with escapeSql applied to every value spliced into SQL
 * conditions; split is a separate list-chunking helper.
 */
package com.sylarix.prpall.ui;

import com.google.common.collect.Lists;
import com.sylarix.ciplatform.util.UUID;
import com.sylarix.prpall.blsvr.cb.BLPolicyRegistLog;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PolicyRegistLogSchema;
import com.sylarix.utility.string.Date;
import com.sylarix.yjxplat.common.YJXPlatLogger;
import com.sylarix.yjxplat.indiv.ci.interf.SDYJProxy;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.springframework.util.CollectionUtils;

public class PolicyRegistSDAction {

    /**
     * 封装数据后查询
     */
    public void queryNew(PolicyRegistEncodeVO encodeVO) throws Exception {
        // Writes at most one log row per call. The first row matching the policy, endorsement and
        // reply request type is updated, or else a new row is inserted. Any exception is printed
        // and swallowed, so callers never see the declared Exception and the run simply stops
        // there.
        try {
            //查询保单号，判断该保单生效时间及终止时间大于30天，如果大于30天则调用接口，如果小于30天则不调用接口
            String policyNo = encodeVO.getPolicyNo();
            BLPrpCmain blPrpCmain = new BLPrpCmain();
            // Quotes are doubled, e.g. AB'1 becomes AB''1, so the value stays inside one string
            // literal.
            String sqlPrpcmain = " policyno='" + escapeSql(policyNo) + "'";
            blPrpCmain.query(sqlPrpcmain);
            String strStartDate = "";//保险起期
            int strStartHour = 0;//保险起期钟点
            String strEndDate = "";//保险止期
            int strEndHour = 0;//保险止期钟点
            Date startDate = null;
            Date EndDate = null;
            // Only the first matching main row is used; with none, both dates stay null and both
            // hours stay 0 when passed to getDayMinus.
            if (blPrpCmain != null && blPrpCmain.getSize() > 0) {
                strStartDate = blPrpCmain.getArr(0).getStartDate();
                // Hours are held as text; a non-numeric hour throws NumberFormatException, caught
                // below, so no request is sent.
                strStartHour = Integer.parseInt(blPrpCmain.getArr(0).getStartHour());
                strEndDate = blPrpCmain.getArr(0).getEndDate();
                strEndHour = Integer.parseInt(blPrpCmain.getArr(0).getEndHour());
                //保险起期
                startDate = new Date(strStartDate);
                //保险止期
                EndDate = new Date(strEndDate);
            }
            String endorseType = encodeVO.getEndorseType();//批改类型
            int periods = PubTools.getDayMinus(startDate, strStartHour, EndDate, strEndHour);
            //如果保单生效时间大于30天或批改类型为21，则调用接口查询
            if (periods > 30 || "21".equals(endorseType)) {
                PolicyRegistSDEncoder encoder = new PolicyRegistSDEncoder();
                PolicyRegistSDDecoder decoder = new PolicyRegistSDDecoder();
                PolicyRegistDecodeVO decodeVO = new PolicyRegistDecodeVO();
                // encode returns Object; if it is not a String the cast throws ClassCastException,
                // which the outer catch absorbs.
                String requestXML = (String) encoder.encode(encodeVO);
                System.out.println("山东意见险预警平台保单登记请求报文:" + requestXML);
                YJXPlatLogger.printData("山东意见险预警平台保单登记请求报文:：" + requestXML);
                String responseXML = SDYJProxy.getInstance().request(requestXML);
                System.out.println("山东意见险预警平台保单登记返回报文:" + responseXML);
                YJXPlatLogger.printData("山东意见险预警平台保单登记返回报文：" + responseXML);
                decodeVO = decoder.decode(responseXML);
                BLPolicyRegistLog blPolicyRegistLog = new BLPolicyRegistLog();
                String policyno = encodeVO.getPolicyNo();
                String endorseNo = encodeVO.getEndorseNo();
                // The log key uses the request type echoed in the reply head, not a value from
                // encodeVO, so a reply of another type gets its own row.
                String uploadtype = decodeVO.getRequestType();
                String sqlPolicyRegistLog = "";
                if (endorseNo != null && !"".equals(endorseNo)) {
                    sqlPolicyRegistLog = " policyno='" + escapeSql(policyno) + "' and endorseno='" + escapeSql(endorseNo) + "' and uploadtype='" + escapeSql(uploadtype) + "'";
                } else {
                    sqlPolicyRegistLog = " policyno='" + escapeSql(policyno) + "' and endorseno is null and uploadtype='" + escapeSql(uploadtype) + "'";
                }
                blPolicyRegistLog.query(sqlPolicyRegistLog);
                if (blPolicyRegistLog != null && blPolicyRegistLog.getSize() > 0) {
                    List<PolicyRegistDecodeBaseInfoVO> baseinfovos = decodeVO.getBaseinfovos();
                    // Code and message are overwritten even on an error reply. Registration and
                    // credential numbers change only when the reply has a BaseInfo, so otherwise
                    // earlier values stay.
                    blPolicyRegistLog.getArr(0).setResponsecode(decodeVO.getResponseCode());
                    blPolicyRegistLog.getArr(0).setMessage(decodeVO.getErrorMessage());
                    if (baseinfovos != null && baseinfovos.size() > 0) {
                        blPolicyRegistLog.getArr(0).setPolicyRegNo(baseinfovos.get(0).getPolicyRegNo());
                        blPolicyRegistLog.getArr(0).setCredentialNo(baseinfovos.get(0).getCredentialNo());
                    }
                    // Stored as day-precision yyyy-MM-dd text in the JVM's default time zone.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    java.util.Date nowDate = new java.util.Date(System.currentTimeMillis());
                    String strDate = sdf.format(nowDate);
                    blPolicyRegistLog.getArr(0).setUploaddate(strDate);
                    blPolicyRegistLog.update();
                } else {
                    // New rows get a fresh UUID; only the first BaseInfo's numbers are kept even
                    // if several come back, unlike queryNewforMore.
                    PolicyRegistLogSchema logSchema = new PolicyRegistLogSchema();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    Calendar cl = Calendar.getInstance();
                    String nowday = sdf.format(cl.getTime());
                    logSchema.setUuid(UUID.generate());
                    logSchema.setPolicyno(encodeVO.getPolicyNo());
                    logSchema.setEndorseno(encodeVO.getEndorseNo());
                    logSchema.setMessage(decodeVO.getErrorMessage());
                    logSchema.setResponsecode(decodeVO.getResponseCode());
                    logSchema.setUploadtype(decodeVO.getRequestType());
                    List<PolicyRegistDecodeBaseInfoVO> baseinfovos = decodeVO.getBaseinfovos();
                    if (baseinfovos != null && baseinfovos.size() > 0) {
                        logSchema.setPolicyRegNo(baseinfovos.get(0).getPolicyRegNo());
                        logSchema.setCredentialNo(baseinfovos.get(0).getCredentialNo());
                    }
                    logSchema.setSystemflag("0");//保单来源 0保单处理系统，1理赔处理系统
                    logSchema.setUploaddate(nowday);
                    blPolicyRegistLog.setArr(logSchema);
                    blPolicyRegistLog.save();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 封装数据后查询
     */
    public void queryNewforMore(PolicyRegistEncodeVO encodeVO) throws Exception {
        // Variant for replies listing several sub-policies. It checks only the 30-day term,
        // without the type-21 bypass, and writes one row per BaseInfo keyed also by that element's
        // PolicyNo as subpolicyno. Exceptions are printed and swallowed as in queryNew.
        try {
            //查询保单号，判断该保单生效时间及终止时间大于30天，如果大于30天则调用接口，如果小于30天则不调用接口
            String policyNo = encodeVO.getPolicyNo();
            BLPrpCmain blPrpCmain = new BLPrpCmain();
            String sqlPrpcmain = " policyno='" + escapeSql(policyNo) + "'";
            blPrpCmain.query(sqlPrpcmain);
            String strStartDate = "";//保险起期
            int strStartHour = 0;//保险起期钟点
            String strEndDate = "";//保险止期
            int strEndHour = 0;//保险止期钟点
            Date startDate = null;
            Date EndDate = null;
            if (blPrpCmain != null && blPrpCmain.getSize() > 0) {
                strStartDate = blPrpCmain.getArr(0).getStartDate();
                strStartHour = Integer.parseInt(blPrpCmain.getArr(0).getStartHour());
                strEndDate = blPrpCmain.getArr(0).getEndDate();
                strEndHour = Integer.parseInt(blPrpCmain.getArr(0).getEndHour());
                //保险起期
                startDate = new Date(strStartDate);
                //保险止期
                EndDate = new Date(strEndDate);
            }
            int periods = PubTools.getDayMinus(startDate, strStartHour, EndDate, strEndHour);
            //如果保单生效时间大于30天，则调用接口查询
            if (periods > 30) {
                PolicyRegistSDEncoder encoder = new PolicyRegistSDEncoder();
                PolicyRegistSDDecoder decoder = new PolicyRegistSDDecoder();
                PolicyRegistDecodeVO decodeVO = new PolicyRegistDecodeVO();
                String requestXML = (String) encoder.encode(encodeVO);
                System.out.println("山东意见险预警平台保单登记请求报文:" + requestXML);
                YJXPlatLogger.printData("山东意见险预警平台保单登记请求报文:：" + requestXML);
                String responseXML = SDYJProxy.getInstance().request(requestXML);
                System.out.println("山东意见险预警平台保单登记返回报文:" + responseXML);
                YJXPlatLogger.printData("山东意见险预警平台保单登记返回报文：" + responseXML);
                decodeVO = decoder.decode(responseXML);
                List<PolicyRegistDecodeBaseInfoVO> baseinfovos = decodeVO.getBaseinfovos();
                // Taken once before the loop so every row from this reply carries the same upload
                // date.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                java.util.Date nowDate = new java.util.Date(System.currentTimeMillis());
                String strnowDate = sdf.format(nowDate);

                // A null or empty list writes nothing, so the head's code and message go
                // unrecorded for that reply.
                if (baseinfovos != null && baseinfovos.size() > 0) {
                    for (int i = 0; i < baseinfovos.size(); i++) {
                        BLPolicyRegistLog blPolicyRegistLog = new BLPolicyRegistLog();
                        String policyno = encodeVO.getPolicyNo();
                        String subpolicyno = baseinfovos.get(i).getPolicyNo();
                        String endorseNo = encodeVO.getEndorseNo();
                        String uploadtype = decodeVO.getRequestType();
                        String sqlPolicyRegistLog = "";
                        if (endorseNo != null && !"".equals(endorseNo)) {
                            sqlPolicyRegistLog = " policyno='" + escapeSql(policyno) + "' and endorseno='" + escapeSql(endorseNo) + "' and uploadtype='" + escapeSql(uploadtype) + "' and subpolicyno ='" + escapeSql(subpolicyno) + "'";
                        } else {
                            sqlPolicyRegistLog = " policyno='" + escapeSql(policyno) + "' and endorseno is null and uploadtype='" + escapeSql(uploadtype) + "' and subpolicyno = '" + escapeSql(subpolicyno) + "'";
                        }
                        blPolicyRegistLog.query(sqlPolicyRegistLog);
                        // cancel is called with the same condition before a fresh row is saved;
                        // apart from that call both branches build an identical row.
                        if (blPolicyRegistLog != null && blPolicyRegistLog.getSize() > 0) {
                            blPolicyRegistLog.cancel(sqlPolicyRegistLog);
                            PolicyRegistLogSchema logSchema = new PolicyRegistLogSchema();
                            logSchema.setUuid(UUID.generate());
                            logSchema.setPolicyno(encodeVO.getPolicyNo());
                            logSchema.setEndorseno(encodeVO.getEndorseNo());
                            logSchema.setMessage(decodeVO.getErrorMessage());
                            logSchema.setResponsecode(decodeVO.getResponseCode());
                            logSchema.setUploadtype(decodeVO.getRequestType());
                            // Each row takes the numbers of its own BaseInfo element, not the
                            // first one.
                            logSchema.setPolicyRegNo(baseinfovos.get(i).getPolicyRegNo());
                            logSchema.setCredentialNo(baseinfovos.get(i).getCredentialNo());
                            logSchema.setSystemflag("0");//保单来源 0保单处理系统，1理赔处理系统
                            logSchema.setUploaddate(strnowDate);
                            blPolicyRegistLog.setArr(logSchema);
                            blPolicyRegistLog.save();
                        } else {
                            PolicyRegistLogSchema logSchema = new PolicyRegistLogSchema();
                            logSchema.setUuid(UUID.generate());
                            logSchema.setPolicyno(encodeVO.getPolicyNo());
                            logSchema.setEndorseno(encodeVO.getEndorseNo());
                            logSchema.setMessage(decodeVO.getErrorMessage());
                            logSchema.setResponsecode(decodeVO.getResponseCode());
                            logSchema.setUploadtype(decodeVO.getRequestType());
                            logSchema.setPolicyRegNo(baseinfovos.get(i).getPolicyRegNo());
                            logSchema.setCredentialNo(baseinfovos.get(i).getCredentialNo());
                            logSchema.setSystemflag("0");//保单来源 0保单处理系统，1理赔处理系统
                            logSchema.setUploaddate(strnowDate);
                            blPolicyRegistLog.setArr(logSchema);
                            blPolicyRegistLog.save();
                        }

                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null passes through; since callers wrap the result in quotes, a null becomes the literal
     * text 'null' in the condition.
     */
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Cuts resList into consecutive chunks of subListLength with the remainder last. For example,
     * 7 items with length 3 give pre 2 and last 1, so the chunks are items 0-2, 3-5 and 6. Null or
     * empty input, or a length of 0 or less, yields a new empty list.
     */
    public static <T> List<List<T>> split(List<T> resList, int subListLength) {
        if (CollectionUtils.isEmpty(resList) || subListLength <= 0) {
            return Lists.newArrayList();
        }
        List<List<T>> ret = Lists.newArrayList();
        int size = resList.size();
        // The input list itself is added, not a copy, so later changes to it show through the
        // result.
        if (size <= subListLength) {
            // 数据量不足 subListLength 指定的大小
            ret.add(resList);
        } else {
            int pre = size / subListLength;
            int last = size % subListLength;
            // 前面pre个集合，每个大小都是 subListLength 个元素
            for (int i = 0; i < pre; i++) {
                List<T> itemList = Lists.newArrayList();
                for (int j = 0; j < subListLength; j++) {
                    itemList.add(resList.get(i * subListLength + j));
                }
                ret.add(itemList);
            }
            // last的进行处理
            if (last > 0) {
                List<T> itemList = Lists.newArrayList();
                for (int i = 0; i < last; i++) {
                    itemList.add(resList.get(pre * subListLength + i));
                }
                ret.add(itemList);
            }
        }
        return ret;

    }
}
