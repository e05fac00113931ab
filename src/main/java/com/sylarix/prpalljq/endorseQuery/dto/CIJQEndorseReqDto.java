/*
 * Gathers all the data for one endorsement confirmation request. It holds login and routing
 * strings, a head object, a base part, vehicle data, a list of drivers, stop-driving info and
 * several tax-related parts. Every field starts non-null, as an empty string or a freshly built
 * part object, so a caller can reach any part through its getter and fill it in place. Drivers are
 * added as blank entries with autoAddCIJQEndorseReq_DriverListDto and then fetched by position
 * with getCIJQEndorseReq_DriverListDto. An entry must therefore be appended before its index is
 * read.
 */
package com.sylarix.prpalljq.endorseQuery.dto;

import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorseReq_AnnualTax_TypeDto;
import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorseReq_BasePartDto;
import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorseReq_CarDto;
import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorseReq_Check_TypeDto;
import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorseReq_Derate_TypeDto;
import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorseReq_DriverListDto;
import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorseReq_Paid_TypeDto;
import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorseReq_StopDriverInfoDto;
import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorseReq_TaxAmount_TypeDto;
import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorseReq_TaxTypeDto;
import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorse_Head;

import java.util.ArrayList;

/**
 * 批改确认阶段
 * 该对象为Req，代表请求子对象 该类只用于组合 业务对象Dto 及 一些公共属性 该类不需要做数据库访问
 */
public class CIJQEndorseReqDto {
    /**
     * The seven plain string fields start as empty strings, so their getters return "" rather than
     * null until a setter stores something else, including null.
     */
    private String centerCode = "";
    private String riskCode = "";// 险类代码
    private String serviceType = "";// 请求业务方式
    private String userCode = "";// 用户代码
    private String user = "";// 用户名
    private String passWord = "";// 用户密码
    private String comCode = "";// 操作机构
    
    /**
     * Each part object is built when the request is constructed, so a fresh request already has an
     * empty head and empty parts that callers can fill through the getters without setting new
     * ones.
     */
    private CIJQEndorse_Head ciJQEndorse_Head = new CIJQEndorse_Head();// 请求头Dto
    private CIJQEndorseReq_BasePartDto ciJQEndorseReq_BasePartDto = new CIJQEndorseReq_BasePartDto();// 请求公用Dto
    private CIJQEndorseReq_CarDto ciJQEndorseReq_CarDto = new CIJQEndorseReq_CarDto();// 车辆信息Dto
    /**
     * Starts empty, and entries exist only after autoAddCIJQEndorseReq_DriverListDto runs or a
     * different list is stored through the setter.
     */
    private ArrayList<CIJQEndorseReq_DriverListDto> ciJQEndorseReq_DriverList = new ArrayList<CIJQEndorseReq_DriverListDto>(); // 驾驶人集合Dto
    private CIJQEndorseReq_StopDriverInfoDto ciJQEndorseReq_StopDriverInfoDto = new CIJQEndorseReq_StopDriverInfoDto();// 停驶信息Dto
    private CIJQEndorseReq_Check_TypeDto ciJQEndorseReq_Check_TypeDto = new CIJQEndorseReq_Check_TypeDto();
    private CIJQEndorseReq_AnnualTax_TypeDto ciJQEndorseReq_AnnualTax_TypeDto = new CIJQEndorseReq_AnnualTax_TypeDto();// 车船税费Dto
    private CIJQEndorseReq_Derate_TypeDto ciJQEndorseReq_Derate_TypeDto = new CIJQEndorseReq_Derate_TypeDto();
    private CIJQEndorseReq_Paid_TypeDto ciJQEndorseReq_Paid_TypeDto = new CIJQEndorseReq_Paid_TypeDto();
    private CIJQEndorseReq_TaxAmount_TypeDto ciJQEndorseReq_TaxAmount_TypeDto = new CIJQEndorseReq_TaxAmount_TypeDto();// 代收车船税金额合计Dto
    private CIJQEndorseReq_TaxTypeDto ciJQEndorseReq_TaxTypeDto = new CIJQEndorseReq_TaxTypeDto();
    
    
    
    /**
     * Appends one blank driver entry at the end of the current list. Its index equals the list
     * size before the call, so the third call on an empty list creates index 2. If a null list was
     * set before, this call throws NullPointerException.
     */
    public void autoAddCIJQEndorseReq_DriverListDto(){
        this.ciJQEndorseReq_DriverList.add(new CIJQEndorseReq_DriverListDto());
    }
    
    /**
     * Returns the stored entry itself, so edits made on it change this request. An index not below
     * the list size, such as 2 after only two appends, makes ArrayList.get throw
     * IndexOutOfBoundsException.
     */
    public CIJQEndorseReq_DriverListDto getCIJQEndorseReq_DriverListDto(int index){
        return this.ciJQEndorseReq_DriverList.get(index);
    }
    
    public String getCenterCode() {
        return centerCode;
    }
    public void setCenterCode(String centerCode) {
        this.centerCode = centerCode;
    }
    public String getRiskCode() {
        return riskCode;
    }
    public void setRiskCode(String riskCode) {
        this.riskCode = riskCode;
    }
    public String getServiceType() {
        return serviceType;
    }
    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
    public String getUserCode() {
        return userCode;
    }
    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
    public String getUser() {
        return user;
    }
    public void setUser(String user) {
        this.user = user;
    }
    public String getPassWord() {
        return passWord;
    }
    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }
    public String getComCode() {
        return comCode;
    }
    public void setComCode(String comCode) {
        this.comCode = comCode;
    }
    /**
     * Returns the held instance rather than a copy, so changes made through it show up in this
     * request. The other part getters below work the same way.
     */
    public CIJQEndorseReq_BasePartDto getCiJQEndorseReq_BasePartDto() {
        return ciJQEndorseReq_BasePartDto;
    }
    /**
     * Replaces the held part outright. A null argument is stored as is, and the getter then
     * returns null instead of an empty part. The other part setters below behave the same way.
     */
    public void setCiJQEndorseReq_BasePartDto(CIJQEndorseReq_BasePartDto ciJQEndorseReq_BasePartDto) {
        this.ciJQEndorseReq_BasePartDto = ciJQEndorseReq_BasePartDto;
    }

    public CIJQEndorseReq_CarDto getCiJQEndorseReq_CarDto() {
        return ciJQEndorseReq_CarDto;
    }

    public void setCiJQEndorseReq_CarDto(CIJQEndorseReq_CarDto ciJQEndorseReq_CarDto) {
        this.ciJQEndorseReq_CarDto = ciJQEndorseReq_CarDto;
    }

    /**
     * Hands out the live list, so adding or removing entries through it changes which indices
     * getCIJQEndorseReq_DriverListDto accepts.
     */
    public ArrayList<CIJQEndorseReq_DriverListDto> getCiJQEndorseReq_DriverList() {
        return ciJQEndorseReq_DriverList;
    }

    /**
     * Stores the caller's list by reference, so later changes made by either side are shared.
     * Entries appended earlier by autoAddCIJQEndorseReq_DriverListDto go away with the old list.
     */
    public void setCiJQEndorseReq_DriverList(
            ArrayList<CIJQEndorseReq_DriverListDto> ciJQEndorseReq_DriverList) {
        this.ciJQEndorseReq_DriverList = ciJQEndorseReq_DriverList;
    }

    public CIJQEndorseReq_StopDriverInfoDto getCiJQEndorseReq_StopDriverInfoDto() {
        return ciJQEndorseReq_StopDriverInfoDto;
    }

    public void setCiJQEndorseReq_StopDriverInfoDto(
            CIJQEndorseReq_StopDriverInfoDto ciJQEndorseReq_StopDriverInfoDto) {
        this.ciJQEndorseReq_StopDriverInfoDto = ciJQEndorseReq_StopDriverInfoDto;
    }

    public CIJQEndorseReq_Check_TypeDto getCiJQEndorseReq_Check_TypeDto() {
        return ciJQEndorseReq_Check_TypeDto;
    }

    public void setCiJQEndorseReq_Check_TypeDto(CIJQEndorseReq_Check_TypeDto ciJQEndorseReq_Check_TypeDto) {
        this.ciJQEndorseReq_Check_TypeDto = ciJQEndorseReq_Check_TypeDto;
    }

    public CIJQEndorseReq_AnnualTax_TypeDto getCiJQEndorseReq_AnnualTax_TypeDto() {
        return ciJQEndorseReq_AnnualTax_TypeDto;
    }

    public void setCiJQEndorseReq_AnnualTax_TypeDto(
            CIJQEndorseReq_AnnualTax_TypeDto ciJQEndorseReq_AnnualTax_TypeDto) {
        this.ciJQEndorseReq_AnnualTax_TypeDto = ciJQEndorseReq_AnnualTax_TypeDto;
    }

    public CIJQEndorseReq_Derate_TypeDto getCiJQEndorseReq_Derate_TypeDto() {
        return ciJQEndorseReq_Derate_TypeDto;
    }

    public void setCiJQEndorseReq_Derate_TypeDto(CIJQEndorseReq_Derate_TypeDto ciJQEndorseReq_Derate_TypeDto) {
        this.ciJQEndorseReq_Derate_TypeDto = ciJQEndorseReq_Derate_TypeDto;
    }

    public CIJQEndorseReq_Paid_TypeDto getCiJQEndorseReq_Paid_TypeDto() {
        return ciJQEndorseReq_Paid_TypeDto;
    }

    public void setCiJQEndorseReq_Paid_TypeDto(CIJQEndorseReq_Paid_TypeDto ciJQEndorseReq_Paid_TypeDto) {
        this.ciJQEndorseReq_Paid_TypeDto = ciJQEndorseReq_Paid_TypeDto;
    }

    public CIJQEndorseReq_TaxAmount_TypeDto getCiJQEndorseReq_TaxAmount_TypeDto() {
        return ciJQEndorseReq_TaxAmount_TypeDto;
    }

    public void setCiJQEndorseReq_TaxAmount_TypeDto(
            CIJQEndorseReq_TaxAmount_TypeDto ciJQEndorseReq_TaxAmount_TypeDto) {
        this.ciJQEndorseReq_TaxAmount_TypeDto = ciJQEndorseReq_TaxAmount_TypeDto;
    }

    public CIJQEndorseReq_TaxTypeDto getCiJQEndorseReq_TaxTypeDto() {
        return ciJQEndorseReq_TaxTypeDto;
    }

    public void setCiJQEndorseReq_TaxTypeDto(CIJQEndorseReq_TaxTypeDto ciJQEndorseReq_TaxTypeDto) {
        this.ciJQEndorseReq_TaxTypeDto = ciJQEndorseReq_TaxTypeDto;
    }

    /**
     * Returns the head created at construction unless setCiJQEndorse_Head has replaced it.
     */
    public CIJQEndorse_Head getCiJQEndorse_Head() {
        return ciJQEndorse_Head;
    }

    public void setCiJQEndorse_Head(CIJQEndorse_Head ciJQEndorse_Head) {
        this.ciJQEndorse_Head = ciJQEndorse_Head;
    }

}
