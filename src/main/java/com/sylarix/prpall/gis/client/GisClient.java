/*
 * Calls operations on a GIS web service through Apache Axis and returns whatever object the reply
 * deserializes to. Every method builds its own Service and Call and points it at ENDPOINT. It
 * names the operation by the given method string, using ENDPOINT as the namespace, allows ten
 * seconds, and invokes it with its arguments in order. Methods that take a className first load
 * that class from DTOPACKAGE and register it as a bean type under PACKAGE, so a reply of that XML
 * type comes back as an instance of the DTO. No state is kept between calls except the four string
 * fields.
 */
package com.sylarix.prpall.gis.client;

import com.sylarix.sysframework.reference.AppConfig;

import javax.xml.namespace.QName;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;

/**
 * 
 * @function GIS系统接口调用类
 *
 */
public class GisClient {
	
		/**
		 * Read from AppConfig when each GisClient is constructed, then used both as the target
		 * address and as the namespace of every operation name.
		 */
		private String ENDPOINT = AppConfig.get("sysconst.GIS_ENDPOINT_URL"); //GIS接口地址
		/**
		 * Namespace of the XML type registered for each DTO; the QName is this namespace plus the
		 * class's simple name, e.g. {org.gygis.entity}AdminArea.
		 */
		private String PACKAGE = "org.gygis.entity"; // 包名
		/**
		 * Joined with PACKAGEDELIMITER and className to load the DTO, e.g. "AdminArea" becomes
		 * com.sylarix.prpall.gis.client.dto.custom.AdminArea; a class outside this package makes
		 * Class.forName throw ClassNotFoundException.
		 */
		private String DTOPACKAGE = "com.sylarix.prpall.gis.client.dto.custom"; // dto类package所在路径地址
		private String PACKAGEDELIMITER = "."; // 包名分隔符
		
		/**
		 * Sends one object argument; className must be the simple name of a class in DTOPACKAGE,
		 * and the same name is used for the XML type, so the Java class and the service type share
		 * it.
		 */
		public Object request(Object param,String method,String className) throws Exception {
			
			Object respObj = null;
			try{
				Service service = new Service();
				Call call = null;
				call = (Call) service.createCall();
				QName qn = new QName(PACKAGE,className);
				@SuppressWarnings("rawtypes")
				Class clazz = Class.forName(DTOPACKAGE+PACKAGEDELIMITER+className);
				// Registers bean serialization in both directions, so param can be written out and
				// reply elements of type qn are read back as clazz.
				call.registerTypeMapping(clazz, qn, new BeanSerializerFactory(clazz, qn),new BeanDeserializerFactory(clazz, qn));
				call.setTargetEndpointAddress(ENDPOINT);
				call.setOperationName(new QName(ENDPOINT, method));
				call.setTimeout(10000); //时间设置为10秒
				// Arguments are passed by position in the Object array, so their order must match
				// the operation's parameters.
				respObj = call.invoke(new Object[] {param});
			}catch (Exception e) {
				// The stack trace is printed and the same exception is rethrown, so callers still
				// receive the original failure.
				e.printStackTrace();
				throw e;
			}
			return respObj;
		}
		
		/**
		 * 获取行政区信息
		 * @param adminAreaLevel - 行政区级别（1-省级，2-市级，3-县级，4-镇级，5-乡级）
		 * @param adminAreaCode - 上级行政区划代码
		 */
		public Object requestGetAdminAreaInfo(int adminAreaLevel,String adminAreaCode ,String method,String className) throws Exception {
			
			Object respObj = null;
			try{
				Service service = new Service();
				Call call = null;
				call = (Call) service.createCall();
				QName qn = new QName(PACKAGE,className);
				@SuppressWarnings("rawtypes")
				Class clazz = Class.forName(DTOPACKAGE+PACKAGEDELIMITER+className);
				call.registerTypeMapping(clazz, qn, new BeanSerializerFactory(clazz, qn),new BeanDeserializerFactory(clazz, qn));
				call.setTargetEndpointAddress(ENDPOINT);
				call.setOperationName(new QName(ENDPOINT, method));
				call.setTimeout(10000); //时间设置为10秒
				// adminAreaLevel is autoboxed to Integer when placed in the argument array.
				respObj = call.invoke(new Object[] {adminAreaLevel,adminAreaCode});
			}catch (Exception e) {
				e.printStackTrace();
				throw e;
			}
			return respObj;
		}
	
	/**
	 * 
	 * @param areaCode - 行政区划代码
	 * @param areaLevel - 行政区级别
	 * @param filterSql - 过滤SQL语句
	 */
		@SuppressWarnings("static-access")
		public Object requestGetRFBaseInfo(String areaCode,String areaLevel,String filterSql, String method,String className) throws Exception {
			Object respObj = null;
			try{
				Service service = new Service();
				Call call = null;
				call = (Call) service.createCall();
				QName qn = new QName(PACKAGE,className);
				@SuppressWarnings("rawtypes")
				Class clazz = Class.forName(DTOPACKAGE+PACKAGEDELIMITER+className);
				call.registerTypeMapping(clazz, qn, new BeanSerializerFactory(clazz, qn),new BeanDeserializerFactory(clazz, qn));
				call.setTargetEndpointAddress(ENDPOINT);
				call.setOperationName(new QName(ENDPOINT, method));
				call.setTimeout(10000); //时间设置为10秒
				// filterSql is forwarded unchanged as the third positional argument.
				respObj = call.invoke(new Object[] {areaCode,areaLevel,filterSql});
			}catch (Exception e) {
				e.printStackTrace();
				throw e;
			}
			return respObj;
		}
	/*
	 * update Policy Relation State
	 * */
	public Object request(String policyNo,String state,String updateDate,String updateUserCode,String method) throws Exception {
		Object respObj = null;
		try{
			Service service = new Service();
			Call call = null;
			call = (Call) service.createCall();
			// No type mapping is registered here, so only the four strings are sent and the result
			// is whatever Axis yields for the reply.
			call.setTargetEndpointAddress(ENDPOINT);
			call.setOperationName(new QName(ENDPOINT, method));
			call.setTimeout(10000); //时间设置为10秒
			respObj = call.invoke(new Object[] {policyNo,state,updateDate,updateUserCode});
		}catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		return respObj;
	}
	/**
	 * 获取保单对应的保险标地的所在地区集合。
	 * @param policyNo - 保单号码。
	 * @return 返回值为保单对应的保险标地的所在地区集合。
	 */
	public Object requestGetInsuranceAdminAreaInfo(String policyNo,String kindNo ,String method,String className) throws Exception {
			
			Object respObj = null;
			try{
				Service service = new Service();
				Call call = null;
				call = (Call) service.createCall();
				QName qn = new QName(PACKAGE,className);
				@SuppressWarnings("rawtypes")
				Class clazz = Class.forName(DTOPACKAGE+PACKAGEDELIMITER+className);
				call.registerTypeMapping(clazz, qn, new BeanSerializerFactory(clazz, qn),new BeanDeserializerFactory(clazz, qn));
				call.setTargetEndpointAddress(ENDPOINT);
				call.setOperationName(new QName(ENDPOINT, method));
				call.setTimeout(10000); //时间设置为10秒
				respObj = call.invoke(new Object[] {policyNo,kindNo});
			}catch (Exception e) {
				e.printStackTrace();
				throw e;
			}
			return respObj;
		}
}
