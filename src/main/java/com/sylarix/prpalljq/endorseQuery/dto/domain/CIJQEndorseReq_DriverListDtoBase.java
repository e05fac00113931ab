/*
 * Holds one driver entry of a request as a serializable bean, with string fields such as
 * license_no, certi_type, area and gender and int fields serialno, driver_period and age. String
 * setters store StringUtils.rightTrim of the argument, and int setters store the value as given.
 * Strings start empty and ints start at 0, so an unset number cannot be told apart from an
 * explicit zero.
 */
package com.sylarix.prpalljq.endorseQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQEndorseReq_DriverListDtoBase
  implements Serializable
{
  public CIJQEndorseReq_DriverListDtoBase() {}
  
  private static final long serialVersionUID = 1L;
  private String uuid = "";
  
  
  
  
  private int serialno = 0;
  
  
  
  private String license_no = "";
  
  
  
  private String certi_type = "";
  
  
  
  private String is_master = "";
  
  
  
  private String area = "";
  
  
  
  private String gender = "";
  
  
  
  private int driver_period = 0;
  
  
  
  private int age = 0;
  
  
  
  private String driver_type = "";
  
  
  public void setUuid(String uuid)
  {
    this.uuid = StringUtils.rightTrim(uuid);
  }
  
  public String getUuid() {
    return uuid;
  }
  


  /**
   * No uniqueness or ordering check is made, so two entries may carry the same serial number, and
   * 0 is both the default and a storable value.
   */
  public void setSerialno(int serialno)
  {
    this.serialno = serialno;
  }
  
  public int getSerialno() {
    return serialno;
  }
  


  public void setLicense_no(String license_no)
  {
    this.license_no = StringUtils.rightTrim(license_no);
  }
  
  public String getLicense_no() { return license_no; }
  


  public void setCerti_type(String certi_type)
  {
    this.certi_type = StringUtils.rightTrim(certi_type);
  }
  
  public String getCerti_type() { return certi_type; }
  


  public void setIs_master(String is_master)
  {
    this.is_master = StringUtils.rightTrim(is_master);
  }
  
  public String getIs_master() { return is_master; }
  


  public void setArea(String area)
  {
    this.area = StringUtils.rightTrim(area);
  }
  
  public String getArea() { return area; }
  


  public void setGender(String gender)
  {
    this.gender = StringUtils.rightTrim(gender);
  }
  
  public String getGender() { return gender; }
  


  public void setDriver_period(int driver_period)
  {
    this.driver_period = driver_period;
  }
  
  public int getDriver_period() { return driver_period; }
  


  /**
   * Any int is accepted, including negative values; as with driver_period, range checks are left
   * to callers.
   */
  public void setAge(int age)
  {
    this.age = age;
  }
  
  public int getAge() { return age; }
  


  public void setDriver_type(String driver_type)
  {
    this.driver_type = StringUtils.rightTrim(driver_type);
  }
  
  public String getDriver_type() { return driver_type; }
  
}
