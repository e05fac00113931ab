package com.sylarix.struts.server;

import com.sylarix.utility.database.DbPool;

/**
 * <p>Title: 数据应收集中接口类</p>
 */
public interface RecruitPlatformServer
{
    /**
     * 作用：投保单信息提交至综合业务视图
     * @param requestXML String
     * @param responseXML String
     * @throws Exception
     */
    public void RecruitForProposal(String requestXML, String responseXML)
    throws Exception;

    /**
     * 作用：承保信息提交至综合业务视图
     * @param requestXML String
     * @param responseXML String
     * @throws Exception
     */
    public void RecruitForPolicy(String requestXML, String responseXML)
    throws Exception;

    /**
     * 作用：批单信息提交至综合业务视图
     * @param requestXML String
     * @param responseXML String
     * @throws Exception
     */
    public void RecruitForEndorse(String requestXML, String responseXML)
    throws Exception;

    /**
     * 作用：投保单信息提交至综合业务视图
     * @param requestXML String
     * @param responseXML String
     * @param dbpool DbPool
     * @throws Exception
     */
    public void RecruitForProposal(String requestXML, String responseXML, DbPool dbpool)
    throws Exception;

    /**
     * 作用：承保信息提交至综合业务视图
     * @param requestXML String
     * @param responseXML String
     * @param dbpool DbPool
     * @throws Exception
     */
    public void RecruitForPolicy(String requestXML, String responseXML, DbPool dbpool)
    throws Exception;

    /**
     * 作用：批单信息提交至综合业务视图
     * @param requestXML String
     * @param responseXML String
     * @param dbpool DbPool
     * @throws Exception
     */
    public void RecruitForEndorse(String requestXML, String responseXML, DbPool dbpool)
    throws Exception;
}
