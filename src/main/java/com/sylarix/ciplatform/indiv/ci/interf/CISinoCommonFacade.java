/*
 * Routes a business object to the platform exchange that matches the configured interface version,
 * then builds the request, sends it and decodes the reply. The three-argument entry opens and
 * closes its own DbPool around the four-argument entry, and callers that already hold a pool can
 * call the four-argument entry directly. Only version V1.4.0 does any work. For it, the V1.4.0
 * encoder builds a request, and a stored endorsement message for the same policy number and
 * request type replaces that request when one exists. EbaoProxy then sends the request to the
 * configured URL, and the V1.4.0 decoder turns the response into the returned packet. The other
 * recognised versions return an empty string, and unknown versions throw.
 */
package com.sylarix.ciplatform.indiv.ci.interf;

import com.sylarix.ciplatform.dto.domain.CIPlatformConfigDto;
import com.sylarix.ciplatform.prpall.schema.custom.PrpParaListSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.yjxplat.indiv.ci.blsvr.BLPrpDEndorseXML;

import java.io.BufferedReader;
import java.io.Reader;
import java.sql.Clob;

/**
 * <p>Description: 机动车商业险安徽项目统一门面，其他提供服务调用此方法</p>
 */

public class CISinoCommonFacade
{
    /**
     * 由方法内部封装DbPool
     * @param BLObJect Object类型，本次操作的数据
     * @param requestType String，统一收集器中的业务ID
     * @param iCIPlatformConfigDto CIPlatformConfigDto，平台配置（接口版本、地址等）
     * @return String，处理结果返回统一组包报文
     * @throws Exception
     */
    public String busiEntry(Object BLObJect, String requestType, CIPlatformConfigDto iCIPlatformConfigDto) throws Exception
    {
        DbPool iPool = new DbPool();
        // The pool is opened on the data source named by the DDCCDATASOURCE system property and
        // belongs to this call, so the finally block closes it whether the delegate returns or
        // throws.
        iPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        System.err.println("此处调用机动车商业险安徽平台回写服务");
        try
        {
            return busiEntry(BLObJect, requestType, iCIPlatformConfigDto, iPool);
        } catch (Exception ex)
        {
            // The failure is printed and rethrown unchanged, so the caller still receives the
            // original exception type.
            ex.printStackTrace();
            throw ex;
        } finally
        {
            iPool.close();
        }
    }

    /**
     * 根据接口版本分发处理
     * @param BLObJect Object类型，本次操作的数据
     * @param requestType String，业务请求类型
     * @param iCIPlatformConfigDto CIPlatformConfigDto，平台配置（接口版本、地址等）
     * @param iPool DbPool，外部传入的数据库连接池
     * @return String，处理结果返回统一组包报文
     * @throws Exception
     */
    public String busiEntry(Object BLObJect, String requestType, CIPlatformConfigDto iCIPlatformConfigDto, DbPool iPool) throws Exception
    {
        // The result stays empty for the versions that need no processing, so those callers get an
        // empty string rather than null.
        String result = "";
        String version = "";
        try
        {
            // A null version makes the first equals check throw NullPointerException, which is
            // printed and rethrown like any other failure. The comparisons are exact and
            // case-sensitive, so "v1.4.0" falls through to the unknown-version branch.
            version = iCIPlatformConfigDto.getVersion();
            if (version.equals("100"))
            {
                // 该版本无需处理
            } else if (version.equals("V1.4.0"))
            {
                result = this.busiEntry110(BLObJect, requestType, iCIPlatformConfigDto, iPool);
            } else if (version.equals("200"))
            {
                // 该版本无需处理
            } else if (version.equals("24403"))
            {
                // 该版本无需处理
            } else if (version.equals("150"))
            {
                // 该版本无需处理
            } else
            {
                // Any version string not listed above ends the call here, for example "V1.5.0".
                throw new Exception("CISinoCommonFacade.busiEntry()无法获得全国商业险接口版本");
            }
            return result;
        } catch (Exception ex)
        {
            ex.printStackTrace();
            throw ex;
        }
    }

    private String busiEntry100(Object BLObJect, String requestType, PrpParaListSchema iCIPlatformConfigDto, DbPool iPool) throws Exception
    {
        return "";
    }

    private String busiEntry110(Object BLObJect, String requestType, CIPlatformConfigDto iCIPlatformConfigDto, DbPool iPool) throws Exception
    {
        String resultStr = "";
        // A fresh encoder and decoder are created for each call.
        CISinoBusiCommonEncoder_110 iEncoder = new CISinoBusiCommonEncoder_110();
        CISinoBusiCommonDecoder_110 iDecoder = new CISinoBusiCommonDecoder_110();
        String requestXML = "";
        String responseXML = "";
        try
        {
            //组织请求报文
            requestXML = iEncoder.encode(BLObJect, requestType, iCIPlatformConfigDto, iPool);
            // The encoder runs before the stored-message lookup, so its output is built even when
            // a stored message later replaces it.
            BLPrpDEndorseXML iBLPrpDEndorseXML = new BLPrpDEndorseXML();
            String strPolicyNo = "";
            // A policy number is found only when the object is a BLPolicy with at least one main
            // record, and it is taken from the first record. Any other object type leaves the
            // number empty.
            if(BLObJect instanceof BLPolicy)
            {
                if(((BLPolicy)BLObJect).getBLPrpCmain()!=null&&((BLPolicy)BLObJect).getBLPrpCmain().getSize()>0){
                    strPolicyNo = ((BLPolicy)BLObJect).getBLPrpCmain().getArr(0).getPolicyNo();
                }
            }
            // An empty policy number skips the stored-message lookup below, so the encoded request
            // is sent as is.
            boolean lookupStored = true;
            if ("".equals(strPolicyNo))
            {
                lookupStored = false;
            }
            
            // Both values are passed through escapeSql before they are joined into the condition.
            // The condition is built even when the lookup is skipped, but it is only executed when
            // lookupStored is true.
            String strSql = "policyno=" + "'" + escapeSql(strPolicyNo) + "' AND requestType=" + "'" + escapeSql(requestType) + "'";
            System.out.println("GYICHX-4083老核心车险批改调整与平台交互逻辑查询sql:" + strSql);
            if (lookupStored)
            {
                iBLPrpDEndorseXML.query(strSql);
            }
            Clob xmlContext = null;
            //获取核心传来的报文
            if (lookupStored && iBLPrpDEndorseXML != null && iBLPrpDEndorseXML.getSize() > 0)
            {
                // Only the first matching row is used when several rows share the policy number
                // and request type.
                xmlContext = iBLPrpDEndorseXML.getArr(0).getXmlContext();
            }
            if (xmlContext != null)
            {
                // readLine drops line terminators, so a stored message spread over several lines
                // is sent as one line joined without separators.
                Reader is = xmlContext.getCharacterStream();
                BufferedReader br = new BufferedReader(is);
                String s = br.readLine();
                StringBuffer sb = new StringBuffer();
                while (s != null)
                {//执行循环将字符串全部取出付值给StringBuffer由StringBuffer转成STRING
                    sb.append(s);
                    s = br.readLine();
                }
                // From here on, the stored message is sent instead of the encoder output.
                requestXML = sb.toString();
            }
            // The decoder receives the original business object and the pool, not the request
            // text.
            responseXML = EbaoProxy.getInstance().request(requestXML, iCIPlatformConfigDto);
            //组装返回报文
            resultStr = iDecoder.decode(responseXML, BLObJect, requestType, iPool);
        } catch (Exception ex)
        {
            ex.printStackTrace();
            throw ex;
        }
        return resultStr;
    }

    // 转义SQL字符串常量中的单引号
    private static String escapeSql(String value)
    {
        // Doubles every single quote so the value stays inside its quoted SQL literal; for
        // example, A'B becomes A''B. A null value is returned as null.
        return value == null ? null : value.replace("'", "''");
    }

    private String busiEntry24403(Object BLObJect, String requestType, PrpParaListSchema iCIPlatformConfigDto, DbPool iPool) throws Exception
    {
        return "";
    }

    private String busiEntry200(Object BLObJect, String requestType, PrpParaListSchema iCIPlatformConfigDto, DbPool iPool) throws Exception
    {
        return "";
    }

    private String busiEntry150(Object BLObJect, String requestType, PrpParaListSchema iCIPlatformConfigDto, DbPool iPool) throws Exception
    {
        return "";
    }
}
