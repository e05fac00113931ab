/*
 * Gives callers access to the stored mapping between application-form numbers, policy numbers and
 * issued proposal numbers, handing every lookup, update and insert to DBProposalNo. Methods
 * without a DbPool parameter open their own pool on the datasource named by the DDCCDATASOURCE
 * property, print and rethrow any exception, and close the pool in finally. Overloads that take a
 * DbPool use the caller's connection and neither open nor close it. Several such calls can share
 * one connection whose lifetime the caller controls.
 */
package com.sylarix.xbt.bl;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.xbt.db.DBProposalNo;
import com.sylarix.xbt.dto.PreminuDudgetApply;
import com.sylarix.xbt.dto.ProposalNoDto;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 投保单号、保单号与出单号映射的查询与保存
 *
 */
public class BLProposalNo {
    /**
     * 根据投保单号查询出单号
     * @param hoAppFormNumber 投保单号
     * @throws Exception
     */
    public String findProposalNo(String hoAppFormNumber)throws Exception{
        // open runs before the try, so if it throws, the exception propagates directly and the
        // finally close is not reached. Each call gets a fresh pool that no other method shares.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            DBProposalNo dbProposalNo = new DBProposalNo();
            return dbProposalNo.findProposalNo(hoAppFormNumber,dbpool);
        }catch (Exception e){
            // The same exception is rethrown after printing, so callers still see the failure;
            // every self-opening method below follows this pattern.
            e.printStackTrace();
            throw e;
        }finally{
            // Close runs on both success and failure, after the return value has already been
            // computed.
            dbpool.close();
        }
    }
    /**
     * 根据投保单号获取映射信息
     * @param hoAppFormNumber 投保单号
     * @throws Exception
     */
    public ProposalNoDto findProposalNoDto(String hoAppFormNumber)throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        ProposalNoDto proposalNoDto = null;
        try{
            DBProposalNo dbProposalNo = new DBProposalNo();
            proposalNoDto = dbProposalNo.findProposalNoDto(hoAppFormNumber,dbpool);
            return proposalNoDto;
        }catch (Exception e){
            e.printStackTrace();
            throw e;
        }finally{
            dbpool.close();
        }
    }
    /**
     * 根据保单号、渠道编码、网点编码获取映射信息
     * @param policyNo 保单号
     * @param strQDCode 渠道编码
     * @param strBranchCode 网点编码
     * @throws Exception
     */
    public ProposalNoDto findProposalNoDtoByPolicyNo(String policyNo,String strQDCode,String strBranchCode)throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        ProposalNoDto proposalNoDto = null;
        try{
            DBProposalNo dbProposalNo = new DBProposalNo();
            proposalNoDto = dbProposalNo.findProposalNoDtoByPolicyNo(policyNo,strQDCode,strBranchCode,dbpool);
            return proposalNoDto;
        }catch (Exception e){
            e.printStackTrace();
            throw e;
        }finally{
            dbpool.close();
        }
    }
    /**
     * 按条件查询映射信息
     * @param conditions 查询条件
     * @throws Exception
     */
    public Collection query(String conditions)throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        ProposalNoDto proposalNoDto = null;
        // This empty list is replaced by the query result before returning; on an exception
        // nothing is returned at all.
        Collection result = new ArrayList();
        try{
            DBProposalNo dbProposalNo = new DBProposalNo();
            result = dbProposalNo.query(conditions,dbpool);
            return result;
        }catch (Exception e){
            e.printStackTrace();
            throw e;
        }finally{
            dbpool.close();
        }
    }

    /**
     *
     * 根据投保单号、渠道编码、网点编码查询出单号
     * @param hoAppFormNumber 投保单号
     * @param strQDCode 渠道编码
     * @param strBranchCode 网点编码
     * @throws Exception
     */
    public String findProposalNo(String hoAppFormNumber,String strQDCode,String strBranchCode)throws Exception{
        // Uses the DB lookup that receives the channel and branch codes along with the form
        // number.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            DBProposalNo dbProposalNo = new DBProposalNo();
            return dbProposalNo.findProposalNo(hoAppFormNumber,strQDCode,strBranchCode,dbpool);
        }catch (Exception e){
            e.printStackTrace();
            throw e;
        }finally{
            dbpool.close();
        }
    }
    /**
     * 更新标记
     * @param ProposalNo 出单号
     * @param strFlag 标记
     * @throws Exception
     */
    public void updateFlag(String ProposalNo,String strFlag)throws Exception{
        // The pool is opened just for this update, so the update cannot share a connection with
        // writes made through the DbPool overloads.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            DBProposalNo dbProposalNo = new DBProposalNo();
            dbProposalNo.updateFlag(ProposalNo,strFlag,dbpool);
        }catch (Exception e){
            e.printStackTrace();
            throw e;
        }finally{
            dbpool.close();
        }
    }
    /**
     * 保存数据
     * @param preminuDudget 保存xml中获取的信息
     * @param strResult 出单号
     * @throws Exception
     */
    public void save(PreminuDudgetApply preminuDudget ,String strResult) throws Exception{
        // Opens a pool only for this insert and hands it to the DbPool overload, so the insert
        // call is written once.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            save(dbpool,preminuDudget,strResult);
        }catch(Exception e){
            e.printStackTrace();
            throw e;
        }finally{
            dbpool.close();
        }
    }
    /**
     * 保存数据
     * @param dbpool 数据库连接
     * @param preminuDudget 保存xml中获取的信息
     * @param strResult 出单号
     * @throws Exception
     */
    public void save(DbPool dbpool,PreminuDudgetApply preminuDudget,String strResult) throws Exception{
        // strResult is stored as the proposal number for the values carried in preminuDudget. The
        // caller's pool stays open after this call.
        DBProposalNo dbProposalNo = new DBProposalNo();
        dbProposalNo.insert(preminuDudget,strResult,dbpool);
    }
    /**
     * Returns DBProposalNo.findProposalNo's result directly and leaves the caller's pool open.
     */
    public String checkProposalNo(String hoAppFormNumber,DbPool dbpool)throws Exception{
        DBProposalNo dbProposalNo = new DBProposalNo();
        return dbProposalNo.findProposalNo(hoAppFormNumber,dbpool);
    }
    public String checkProposalNo(String hoAppFormNumber,String strQDCode,String strBranchCode,DbPool dbpool)throws Exception{
        DBProposalNo dbProposalNo = new DBProposalNo();
        return dbProposalNo.findProposalNo(hoAppFormNumber,dbpool);
    }
    /**
     * Wraps the pool-taking one-argument overload with the open, print-and-rethrow and close
     * steps.
     */
    public String checkProposalNo(String hoAppFormNumber)throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            return checkProposalNo(hoAppFormNumber,dbpool);
        }catch(Exception e){
            e.printStackTrace();
            throw e;
        }finally{
            dbpool.close();
        }
    }
    public String checkProposalNo(String hoAppFormNumber,String strQDCode,String strBranchCode)throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            return checkProposalNo(hoAppFormNumber,dbpool);
        }catch(Exception e){
            e.printStackTrace();
            throw e;
        }finally{
            dbpool.close();
        }
    }
    /**
     * Looks up by policy number together with the channel and branch codes, on a pool opened just
     * for this call.
     */
    public String checkPolicyNo(String policyNo, String strQDCode, String strBranchCode)throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            DBProposalNo dbProposalNo = new DBProposalNo();
            return dbProposalNo.findProposalNoByPolicyNo(policyNo,strQDCode,strBranchCode,dbpool);
        }catch (Exception e){
            e.printStackTrace();
            throw e;
        }finally{
            dbpool.close();
        }
    }
}
