/*
 * Translates a violation code string into its Chinese description by looking it up in a fixed
 * table. A static initializer fills a private map once, when the class is first initialized, and
 * the single public static method reads from it. Nothing in the class writes to the map
 * afterwards, so the table acts as read-only. A code missing from the table makes the lookup throw
 * UserException instead of returning a default, so callers must either pass a known code or handle
 * that exception.
 */
package com.sylarix.indiv.ci.blsvr;

import com.sylarix.utility.error.UserException;

import java.util.HashMap;

/**
 * Instances carry no state; every member is static, so the class is used only through
 * convertInsureDemandPeccany.
 */
public class BLCIInsureDemandPeccany {
	/**
	 * Raw HashMap keyed by code strings. The lookup casts each value back to String, so any entry
	 * added here must store a String or that cast fails with ClassCastException. Keys are compared
	 * with String.equals, so "1062", " 1062" and "01062" are three different keys. The map is
	 * written only during class initialization, which the JVM finishes before other threads can
	 * use the class, so later unsynchronized reads see every entry.
	 */
	private static HashMap hashInsureDemandPeccany = new HashMap();

	static {
		// Maps the empty code to an empty description, so an empty input returns "" rather than
		// throwing. Removing this entry would turn blank codes from callers into UserException.
		hashInsureDemandPeccany.put("", "");
		// Entries 1062–1073 sit here, ahead of the rest of the 10xx block. Order in this block has
		// no effect on lookups, because each key is put only once and a HashMap keeps no insertion
		// order. Putting a key that already exists would silently replace its earlier description.
		hashInsureDemandPeccany.put("1062", "拖拉机驶入其它禁止通行道路的");
		hashInsureDemandPeccany.put("1063", "拖拉机载人的");
		hashInsureDemandPeccany.put("1064", "拖拉机牵引多辆挂车的");
		hashInsureDemandPeccany.put("1065", "学习驾驶人不按指定路线上道路学习驾驶的");
		hashInsureDemandPeccany.put("1066", "学习驾驶人不按指定时间上道路学习驾驶的");
		hashInsureDemandPeccany.put("1067", "学习驾驶人使用非教练车上道路驾驶的");
		hashInsureDemandPeccany.put("1068", "学习驾驶人在教练不随车指导下上道路驾驶车辆的");
		hashInsureDemandPeccany.put("1069", "使用教练车时有与教学无关的人员乘坐的");
		hashInsureDemandPeccany.put("1070", "实习期内未粘贴或悬挂实习标志的");
		hashInsureDemandPeccany.put("1071", "上道路行驶的机动车未放置检验合格标志的");
		hashInsureDemandPeccany.put("1072", "驾驶安全设施不全的机动车的");
		hashInsureDemandPeccany.put("1073", "驾驶机件不符合技术标准的机动车的");
		// 1101–1110 form a separate motor-vehicle series covering seat belts, lights, meeting and
		// reversing, passengers, and documents not carried in the car.
		hashInsureDemandPeccany.put("1101", "驾驶人未按规定使用安全带的");
		hashInsureDemandPeccany.put("1102", "不按规定使用灯光的");
		hashInsureDemandPeccany.put("1103", "不按规定会车的");
		hashInsureDemandPeccany.put("1104", "不按规定倒车的");
		hashInsureDemandPeccany.put("1105", "摩托车后座乘坐不满十二周岁未成年人的");
		hashInsureDemandPeccany.put("1106", "驾驶轻便摩托车载人的");
		hashInsureDemandPeccany.put("1107", "在车门、车厢没有关好时行车的");
		hashInsureDemandPeccany.put("1108", "上道路行驶的机动车未放置保险标志的");
		hashInsureDemandPeccany.put("1109", "未随车携带行驶证的");
		hashInsureDemandPeccany.put("1110", "未随车携带驾驶证的");
		// 12xx codes continue the motor-vehicle series. Several describe degrees of one offence:
		// 1201 covers overloading below 30%, while 1602 further down covers overloading by 30%, so
		// the code, not the wording, selects the tier.
		hashInsureDemandPeccany.put("1201", "机动车载物超过核定载质量未达30%的");
		hashInsureDemandPeccany.put("1202", "公路客运车辆载客超过核定载客人数未达20%的");
		// Long descriptions are split over two source lines only for width; the stored value is
		// one string.
		hashInsureDemandPeccany.put("1203",
				"机动车在没有划分机动车道、非机动车道和人行道的道路上，不在道路中间通行的");
		hashInsureDemandPeccany.put("1204", "行经人行横道，未减速行驶的");
		hashInsureDemandPeccany.put("1205", "遇行人正在通过人行横道时未停车让行的");
		hashInsureDemandPeccany.put("1206", "行经没有交通信号的道路时，遇行人横过道路未避让的");
		hashInsureDemandPeccany.put("1207", "驾驶摩托车时驾驶人未按规定戴安全头盔的");
		hashInsureDemandPeccany.put("1208", "机动车通过有灯控路口时，不按所需行进方向驶入导向车道的");
		hashInsureDemandPeccany.put("1209", "左转弯时，未靠路口中心点左侧转弯的");
		hashInsureDemandPeccany.put("1210", "通过路口遇放行信号不依次通过的");
		hashInsureDemandPeccany.put("1211", "通过路口遇停止信号时，停在停止线以内或路口内的");
		hashInsureDemandPeccany.put("1212", "通过路口向右转弯遇同车道内有车等候放行信号时，不依次停车等候的");
		hashInsureDemandPeccany.put("1213", "牵引故障机动车时，被牵引的机动车除驾驶人外载人的");
		hashInsureDemandPeccany.put("1214", "牵引故障机动车时，被牵引的机动车拖带挂车的");
		hashInsureDemandPeccany.put("1215", "牵引故障机动车时，被牵引的机动车宽度大于牵引的机动车的");
		hashInsureDemandPeccany.put("1216", "使用软连接装置牵引故障机动车时，牵引车与被牵引车之间未保持安全距离的");
		hashInsureDemandPeccany.put("1217", "牵引制动失效的被牵引车，未使用硬连接牵引装置的");
		hashInsureDemandPeccany.put("1218", "使用汽车吊车牵引车辆的");
		hashInsureDemandPeccany.put("1219", "使用轮式专用机械牵引车辆的");
		hashInsureDemandPeccany.put("1220", "使用摩托车牵引车辆的");
		hashInsureDemandPeccany.put("1221", "牵引摩托车的");
		hashInsureDemandPeccany.put("1222", "未使用专用清障车拖曳转向或照明、信号装置失效的机动车的");
		hashInsureDemandPeccany.put("1223", "驾驶时拨打接听手持电话的");
		hashInsureDemandPeccany.put("1224", "驾驶时观看电视的");
		hashInsureDemandPeccany.put("1225", "驾车时有其他妨碍安全行车的行为的");
		hashInsureDemandPeccany.put("1226", "连续驾驶机动车超过4小时未停车休息或停车休息时间少于20分钟的");
		hashInsureDemandPeccany.put("1227", "在同车道行驶中，不按规定与前车保持必要的安全距离的");
		hashInsureDemandPeccany.put("1228", "路口遇有交通阻塞时未依次等候的");
		hashInsureDemandPeccany.put("1229", "机动车违反禁令标志指示的");
		hashInsureDemandPeccany.put("1230", "机动车违反禁止标线指示的");
		hashInsureDemandPeccany.put("1231", "机动车违反警告标志指示的");
		hashInsureDemandPeccany.put("1232", "机动车违反警告标线指示的");
		hashInsureDemandPeccany.put("1233", "实习期内驾驶公共汽车的");
		hashInsureDemandPeccany.put("1234", "实习期内驾驶营运客车的");
		hashInsureDemandPeccany.put("1235", "实习期内驾驶执行任务的特种车辆的");
		hashInsureDemandPeccany.put("1236", "实习期内驾驶载有危险物品的机动车的");
		hashInsureDemandPeccany.put("1237", "实习期内驾驶的机动车牵引挂车的");
		hashInsureDemandPeccany.put("1238", "机动车载人超过核定人数的");
		hashInsureDemandPeccany.put("1239", "运输剧毒化学品机动车超过核定载质量未30%的");
		// 13xx codes hold more motor-vehicle offences. 1303 covers speeding below 50% while 1603
		// covers 50%, so near-identical wording can sit under different codes.
		hashInsureDemandPeccany.put("1301", "机动车逆向行驶的");
		hashInsureDemandPeccany.put("1302", "机动车不按交通信号灯规定通行的");
		hashInsureDemandPeccany.put("1303", "机动车行驶超过规定时速50%以下的");
		hashInsureDemandPeccany.put("1304", "从前车右侧超车的");
		hashInsureDemandPeccany.put("1305", "前车左转弯时超车的");
		hashInsureDemandPeccany.put("1306", "前车掉头时超车的");
		hashInsureDemandPeccany.put("1307", "前车超车时超车的");
		hashInsureDemandPeccany.put("1308", "与对面来车有会车可能时超车的");
		hashInsureDemandPeccany.put("1309", "超越执行紧急任务的警车、消防车、救护车、工程救险车的");
		hashInsureDemandPeccany.put("1310", "在铁路道口、路口、窄桥、弯道、陡坡、隧道、人行横道、交通流量大的路段等地点超车的");
		hashInsureDemandPeccany.put("1311", "车辆在道路上发生故障或事故后，妨碍交通又难以移动的，不按规定设置警告标志或未按规定使用警示灯光的");
		hashInsureDemandPeccany.put("1312", "准备进入环形路口不让已在路口内的机动车先行的");
		hashInsureDemandPeccany.put("1313", "转弯的机动车未让直行的车辆、行人先行的");
		hashInsureDemandPeccany.put("1314", "相对方向行驶的右转弯机动车不让左转弯车辆先行的");
		hashInsureDemandPeccany.put("1315", "机动车通过无灯控或交警指挥的路口，不按交通标志、标线指示让优先通行的一方先行的");
		hashInsureDemandPeccany.put("1316", "机动车通过无灯控、交警指挥、交通标志标线控制的路口，不让右方道路的来车先行的");
		hashInsureDemandPeccany.put("1317", "载货汽车牵引多辆挂车的");
		hashInsureDemandPeccany.put("1318", "半挂牵引车牵引多辆挂车的");
		hashInsureDemandPeccany.put("1319", "挂车的灯光信号、制动、连接、安全防护等装置不符合国家标准的");
		hashInsureDemandPeccany.put("1320", "小型载客汽车牵引旅居挂车以外的且总质量700千克以上挂车的");
		hashInsureDemandPeccany.put("1321", "挂车载人的");
		hashInsureDemandPeccany.put("1322", "载货汽车牵引挂车的载质量超过汽车本身的载质量的");
		hashInsureDemandPeccany.put("1323", "大型载客汽车牵引挂车的");
		hashInsureDemandPeccany.put("1324", "中型载客汽车牵引挂车的");
		hashInsureDemandPeccany.put("1325", "低速载货汽车牵引挂车的");
		hashInsureDemandPeccany.put("1326", "三轮机动车汽车牵引挂车的");
		hashInsureDemandPeccany.put("1327", "机动车在发生故障或事故后，不按规定使用灯光的");
		hashInsureDemandPeccany.put("1328", "驾驶机动车下陡坡时熄火、空档滑行的");
		hashInsureDemandPeccany.put("1329", "故意遮挡机动车号牌的");
		hashInsureDemandPeccany.put("1330", "故意污损机动车号牌的");
		hashInsureDemandPeccany.put("1331", "不按规定安装机动车号牌的");
		// 8063–8083 hold short labels that restate longer entries elsewhere, e.g. 8073 "逆向行驶"
		// beside 1301 "机动车逆向行驶的". Because texts repeat across codes, a description cannot be
		// mapped back to a single code.
		hashInsureDemandPeccany.put("8063", "未按规定使用安全带");
		hashInsureDemandPeccany.put("8064", "未按规定戴安全头盔");
		hashInsureDemandPeccany.put("8065", "不按所需行进方向驶入导向车道");
		hashInsureDemandPeccany.put("8066", "遇停止信号停在路口或停止线以内");
		hashInsureDemandPeccany.put("8067", "路口向右转弯不依次停车等候");
		hashInsureDemandPeccany.put("8068", "路口遇有交通阻塞时未依次等候");
		hashInsureDemandPeccany.put("8069", "违反禁令标志指示");
		hashInsureDemandPeccany.put("8070", "违反禁止标线指示");
		hashInsureDemandPeccany.put("8071", "违反警告标志指示");
		hashInsureDemandPeccany.put("8072", "违反警告标线指示");
		hashInsureDemandPeccany.put("8073", "逆向行驶");
		hashInsureDemandPeccany.put("8074", "不按交通信号灯规定通行");
		// The speeding tiers among these codes are 8082 for 10% to under 20%, 8083 for 20% to
		// under 30%, 8075 for 30% to under 50% and 8080 for 50%. Each bound is written into the
		// text itself, not stored as a number.
		hashInsureDemandPeccany.put("8075", "超速30%（含），不足50%");
		hashInsureDemandPeccany.put("8076", "故意遮挡机动车号牌");
		hashInsureDemandPeccany.put("8077", "故意污损机动车号牌");
		hashInsureDemandPeccany.put("8078", "在高速公路上超速不足50%");
		hashInsureDemandPeccany.put("8079", "在高速公路低于规定最低时速行驶");
		hashInsureDemandPeccany.put("8080", "超过规定时速50%");
		hashInsureDemandPeccany.put("8081", "电子记录违法行为不能确定驾驶人");
		hashInsureDemandPeccany.put("8082", "在高等级公路上超速10%（含）不足20%（不含）");
		hashInsureDemandPeccany.put("8083", "超速20%（含），不足30%（不含）");
		// 3011 belongs with the 30xx pedestrian entries further down, which skip from 3010 to
		// 3012. Its position here changes nothing, since lookup is by key alone.
		hashInsureDemandPeccany.put("3011",
				"学龄前儿童以及不能辨认或不能控制自己行为的精神疾病患者、智力障碍着在道路上通行时，没有其监护人或对其有管理职责的人带");
		hashInsureDemandPeccany.put("8062", "在容易发生危险的路段掉头");
		// "0" is the only non-empty key that is not four digits. Like every other key, it must be
		// passed as exactly the string "0"; "00" or " 0" will throw.
		hashInsureDemandPeccany.put("0", "车辆过户添加虚拟违章");

		// 1001–1056 open the main motor-vehicle block. 1057–1061 are added at the end of the
		// initializer and 1062–1073 at the top, so the full 10xx run is spread over three places.
		hashInsureDemandPeccany.put("1001", "驾驶拼装的机动车上道路行驶的");
		hashInsureDemandPeccany.put("1002", "驾驶已达报废标准的车辆上道路行驶的");
		hashInsureDemandPeccany.put("1003", "造成交通事故后逃逸的，构成犯罪的");
		hashInsureDemandPeccany.put("1004", "违反道路交通安全法律、法规的规定，发生重大事故，构成犯罪的");
		hashInsureDemandPeccany.put("1005", "未取得驾驶证驾驶机动车的");
		hashInsureDemandPeccany.put("1006", "驾驶证被吊销期间驾驶机动车的");
		hashInsureDemandPeccany.put("1007", "把机动车交给未取得机动车驾驶证的人驾驶的");
		hashInsureDemandPeccany.put("1008", "把机动车交给机动车驾驶证被吊销的人驾驶的");
		hashInsureDemandPeccany.put("1009", "把机动车交给机动车驾驶证被暂扣的人驾驶的");
		hashInsureDemandPeccany.put("1010", "驾驶人在驾驶证超过有效期仍驾驶机动车的");
		hashInsureDemandPeccany.put("1011", "非法安装警报器的");
		hashInsureDemandPeccany.put("1012", "非法安装标志灯具的");
		hashInsureDemandPeccany.put("1013", "驾驶证丢失期间仍驾驶机动车的");
		hashInsureDemandPeccany.put("1014", "驾驶证损毁期间仍驾驶机动车的");
		hashInsureDemandPeccany.put("1015", "驾驶证被依法扣留期间仍驾驶机动车的");
		hashInsureDemandPeccany.put("1016", "违法记分达到12分仍驾驶机动车的");
		hashInsureDemandPeccany.put("1017", "不按规定投保机动车第三者责任险的");
		hashInsureDemandPeccany.put("1018", "机动车不在机动车道内行驶的");
		hashInsureDemandPeccany.put("1019", "机动车违反规定使用专用车道的");
		hashInsureDemandPeccany.put("1020", "机动车驾驶人不服从交警指挥的");
		hashInsureDemandPeccany.put("1021", "遇前方机动车停车排队等候或者缓慢行驶时，从前方车辆两侧穿插行驶的");
		hashInsureDemandPeccany.put("1022", "遇前方机动车停车排队等候或者缓慢行驶时，从前方车辆两侧超越行驶的");
		hashInsureDemandPeccany.put("1023", "遇前方机动车停车排队等候或者缓慢行驶时，未依次交替驶入车道减少后的路口、路段的");
		hashInsureDemandPeccany.put("1024", "在没有交通信号灯、交通标志、交通标线或者交警指挥的交叉路口遇到停车排队等候或者缓慢行驶时，机动车未依次交替通行的");
		hashInsureDemandPeccany.put("1025", "遇前方机动车停车排队等候或者缓慢行驶时，在人行横道、网状线区域内停车等候的");
		hashInsureDemandPeccany.put("1026", "行经铁路道口，不按规定通行的");
		hashInsureDemandPeccany.put("1027", "机动车载货长度、宽度、高度超过规定的");
		hashInsureDemandPeccany.put("1028", "机动车载物行驶时遗洒、飘散载运物的");
		hashInsureDemandPeccany.put("1029", "运载超限物品时不按规定的时间、路线、速度行驶的");
		hashInsureDemandPeccany.put("1030", "运载超限物品时未悬挂明显标志的");
		hashInsureDemandPeccany.put("1031", "运载危险物品未经批准的");
		hashInsureDemandPeccany.put("1032", "运载危险物品时不按规定的时间、路线、速度行驶的");
		hashInsureDemandPeccany.put("1033", "运载危险物品时未悬挂警示标志的");
		hashInsureDemandPeccany.put("1034", "运载危险物品时未采取必要的安全措施的");
		hashInsureDemandPeccany.put("1035", "客运机动车违反规定载货的");
		hashInsureDemandPeccany.put("1036", "货运机动车违反规定载人的");
		hashInsureDemandPeccany.put("1037", "未将故障车辆移到不妨碍交通的地方停放的");
		hashInsureDemandPeccany.put("1038", "不避让正在作业的道路养护车、工程作业车的");
		hashInsureDemandPeccany.put("1039",
				"机动车违反规定停放、临时停车且驾驶人不在现场或驾驶人虽在现场拒绝立即驶离，妨碍其它车辆、行人通行的");
		hashInsureDemandPeccany.put("1040", "机动车喷涂、粘贴标识或者车身广告影响安全驾驶的");
		hashInsureDemandPeccany.put("1041", "道路养护施工作业车辆、机械作业时未开启示警灯和危险报警闪光灯的");
		hashInsureDemandPeccany.put("1042", "机动车不按规定车道行驶的");
		hashInsureDemandPeccany.put("1043", "变更车道时影响正常行驶的机动车的");
		hashInsureDemandPeccany.put("1044", "在禁止掉头或者禁止左转弯标志、标线的地点掉头的");
		hashInsureDemandPeccany.put("1045", "在容易发生危险的路段掉头的");
		hashInsureDemandPeccany.put("1046", "掉头时妨碍正常行驶的车辆和行人通行的");
		hashInsureDemandPeccany.put("1047", "机动车未按规定鸣喇叭示意的");
		hashInsureDemandPeccany.put("1048", "在禁止鸣喇叭的区域或者路段鸣喇叭的");
		hashInsureDemandPeccany.put("1049", "在机动车驾驶室的前后窗范围内悬挂、放置妨碍驾驶人视线的物品的");
		hashInsureDemandPeccany.put("1050", "机动车行经漫水路或漫水桥时未低速通过的");
		hashInsureDemandPeccany.put("1051", "机动车载运超限物品行经铁路道口时不按指定的道口通过的");
		hashInsureDemandPeccany.put("1052", "机动车载运超限物品行经铁路道口时不按指定的时间通过的");
		hashInsureDemandPeccany.put("1053", "机动车行经渡口，不服从渡口管理人员指挥，不依次待渡的");
		hashInsureDemandPeccany.put("1054", "上下渡船时，不低速慢行的");
		hashInsureDemandPeccany.put("1055", "特种车辆违反规定使用警报器的");
		hashInsureDemandPeccany.put("1056", "特种车辆违反规定使用标志灯具的");
		// 1332–1334 and 1339 extend the 13xx series. 1335–1338 have no entry, so those codes reach
		// the exception in convertInsureDemandPeccany.
		hashInsureDemandPeccany.put("1332", "上道路行驶的机动车未悬挂机动车号牌的");
		hashInsureDemandPeccany.put("1333", "不避让执行任务的特种车辆的");
		hashInsureDemandPeccany.put("1334", "机动车不避让盲人的");
		hashInsureDemandPeccany.put("1339", "运输剧毒化学品机动车超过规定时速50%以下的");
		// 16xx codes pair with lower tiers elsewhere. 1601 and 1602 match 1202 and 1201, 1603
		// matches 1303, and 1608 and 1609 match 1239 and 1339, each at the 20%, 30% or 50%
		// threshold. 1604–1607 cover drink driving and illegal loads.
		hashInsureDemandPeccany.put("1601", "公路客运车辆载客超过额定乘员20%的");
		hashInsureDemandPeccany.put("1602", "机动车载物超过核定载质量30%的");
		hashInsureDemandPeccany.put("1603", "机动车行驶超过规定时速50%的");
		hashInsureDemandPeccany.put("1604", "饮酒后驾驶机动车的");
		hashInsureDemandPeccany.put("1605", "饮酒后驾驶营运机动车的");
		hashInsureDemandPeccany.put("1606", "公路客运车辆违反规定载货的");
		hashInsureDemandPeccany.put("1607", "货运机动车违反规定载客的");
		hashInsureDemandPeccany.put("1608", "运输剧毒化学品机动车超过核定载质量30%的");
		hashInsureDemandPeccany.put("1609", "运输剧毒化学品机动车超过规定时速50%的");
		// 1701–1709 cover drunk driving, driving on another person's licence, leaving an accident
		// when no crime is made out, unpaid fines and driving a vehicle class the licence does not
		// allow.
		hashInsureDemandPeccany.put("1701", "使用他人机动车驾驶证驾驶机动车的");
		hashInsureDemandPeccany.put("1702", "醉酒后驾驶机动车的");
		hashInsureDemandPeccany.put("1703", "醉酒后驾驶营运机动车的");
		hashInsureDemandPeccany.put("1704", "在驾驶证暂扣期间仍驾驶机动车的");
		hashInsureDemandPeccany.put("1705", "造成交通事故后逃逸，尚不构成犯罪的");
		hashInsureDemandPeccany.put("1706", "机动车违反交通管制规定强行通行，不听劝阻的");
		hashInsureDemandPeccany.put("1707", "逾期3个月未缴纳罚款的");
		hashInsureDemandPeccany.put("1708", "连续两次逾期未缴纳罚款的");
		hashInsureDemandPeccany.put("1709", "驾驶与驾驶证载明的准驾车型不相符合的车辆的");
		// 2001–2055 cover non-motor vehicles, electric bicycles, motorized wheelchairs and
		// animal-drawn carts, with no gaps in the range.
		hashInsureDemandPeccany.put("2001", "非机动车造成交通事故后逃逸，尚不构成犯罪的");
		hashInsureDemandPeccany.put("2002", "非机动车违反交通管制的规定强行通行，不听劝阻的");
		hashInsureDemandPeccany.put("2003", "非机动车未依法登记，上道路行驶的");
		hashInsureDemandPeccany.put("2004", "非机动车逆向行驶的");
		hashInsureDemandPeccany.put("2005", "没有非机动车道的道路上，非机动车不靠车行道右侧行驶的");
		hashInsureDemandPeccany.put("2006", "非机动车违反规定使用其他车辆专用车道的");
		hashInsureDemandPeccany.put("2007", "非机动车不按照交通信号规定通行的");
		hashInsureDemandPeccany.put("2008", "非机动车驾驶人不服从交警指挥的");
		hashInsureDemandPeccany.put("2009", "非机动车未在非机动车道内行驶的");
		hashInsureDemandPeccany.put("2010", "醉酒驾驶、驾驭非机动车、畜力车的");
		hashInsureDemandPeccany.put("2011", "驾驶残疾人机动轮椅车超速行驶的");
		hashInsureDemandPeccany.put("2012", "驾驶电动自行车超速行驶的");
		hashInsureDemandPeccany.put("2013", "非机动车不按规定载物的");
		hashInsureDemandPeccany.put("2014", "非机动车不在规定地点停放的");
		hashInsureDemandPeccany.put("2015", "非机动车停放时妨碍其他车辆和行人通行的");
		hashInsureDemandPeccany.put("2016", "非机动车通过路口，转弯的非机动车不让直行的车辆、行人优先通行的");
		hashInsureDemandPeccany.put("2017", "非机动车通过路口，遇有前方路口交通阻塞时，强行进入的");
		hashInsureDemandPeccany.put("2018", "非机动车通过路口，向左转弯时，不靠路口中心点右侧转弯的");
		hashInsureDemandPeccany.put("2019", "非机动车遇停止信号时，停在停止线以内或路口内的");
		hashInsureDemandPeccany.put("2020", "非机动车向右转弯遇同车道内有车等候放行信号不能转弯时，不依次等候的");
		hashInsureDemandPeccany.put("2021", "行经无灯控或交警指挥的路口，不让标志、标线指示优先通行的一方先行的");
		hashInsureDemandPeccany.put("2022", "行经无灯控、交警指挥或标志、标线控制的路口，无交通标志标线，不让右方道路的来车先行的");
		hashInsureDemandPeccany.put("2023", "行经无灯控或交警指挥的路口，右转弯的非机动车不让左转弯的车辆先行的");
		hashInsureDemandPeccany.put("2024", "驾驶自行车、电动自行车、三轮车在路段上横过机动车道时不下车推行的");
		hashInsureDemandPeccany.put("2025", "有人行横道时，非机动车不从人行横道横过机动车道的");
		hashInsureDemandPeccany.put("2026", "有行人过街设施时，非机动车不从行人过街设施横过机动车道的");
		hashInsureDemandPeccany.put("2027", "非机动车借道行驶后不迅速驶回非机动车道的");
		hashInsureDemandPeccany.put("2028", "非机动车转弯时未减速慢行，伸手示意，突然猛拐的");
		hashInsureDemandPeccany.put("2029", "非机动车超车时妨碍被超越的车辆行驶的");
		hashInsureDemandPeccany.put("2030", "驾驶非机动车牵引车辆的");
		hashInsureDemandPeccany.put("2031", "驾驶非机动车攀扶车辆的");
		hashInsureDemandPeccany.put("2032", "非机动车被其他车辆牵引的");
		hashInsureDemandPeccany.put("2033", "驾驶非机动车时双手离把的");
		hashInsureDemandPeccany.put("2034", "驾驶非机动车时手中持物的");
		hashInsureDemandPeccany.put("2035", "驾驶非机动车时扶身并行的");
		hashInsureDemandPeccany.put("2036", "驾驶非机动车时互相追逐的");
		hashInsureDemandPeccany.put("2037", "驾驶非机动车时曲折竞驶的");
		hashInsureDemandPeccany.put("2038", "在道路上骑独轮自行车的");
		hashInsureDemandPeccany.put("2039", "在道路上骑2人以上骑行的自行车的");
		hashInsureDemandPeccany.put("2040", "非下肢残疾的人驾驶残疾人机动轮椅车的");
		hashInsureDemandPeccany.put("2041", "自行车加装动力装置的");
		hashInsureDemandPeccany.put("2042", "三轮车加装动力装置的");
		hashInsureDemandPeccany.put("2043", "在道路上学习驾驶非机动车的");
		hashInsureDemandPeccany.put("2044", "非机动车不避让盲人的");
		hashInsureDemandPeccany.put("2045", "驾驭畜力车横过道路时，驾驭人未下车牵引牲畜的");
		hashInsureDemandPeccany.put("2046", "畜力车并行的");
		hashInsureDemandPeccany.put("2047", "驾驶畜力车时驾驭人离开车辆的");
		hashInsureDemandPeccany.put("2048", "驾驶畜力车时在容易发生危险的路段超车的");
		hashInsureDemandPeccany.put("2049", "驾驶两轮畜力车不下车牵引牲畜的");
		hashInsureDemandPeccany.put("2050", "使用未经驯服的牲畜驾车的");
		hashInsureDemandPeccany.put("2051", "随车幼畜未栓系的");
		hashInsureDemandPeccany.put("2052", "停放畜力车时未拉紧车闸的");
		hashInsureDemandPeccany.put("2053", "停放畜力车时未栓系牲畜的");
		hashInsureDemandPeccany.put("2054", "未满12周岁驾驶自行车、三轮车的");
		hashInsureDemandPeccany.put("2055", "未满16周岁驾驶、驾驭电动自行车、残疾人机动轮椅、畜力车的");
		// 3001–3030 cover pedestrians and passengers. 3011 is defined earlier in the block, so the
		// range is complete despite the gap between 3010 and 3012 here.
		hashInsureDemandPeccany.put("3001", "行人违反交通信号通行的");
		hashInsureDemandPeccany.put("3002", "行人不服从交警指挥的");
		hashInsureDemandPeccany.put("3003", "行人不在人行道内行走的");
		hashInsureDemandPeccany.put("3004", "行人在没有划分机动车道、非机动车道和人行道的道路上，不靠路边行走的");
		hashInsureDemandPeccany.put("3005", "行人横过道路未走人行横道或过街设施的");
		hashInsureDemandPeccany.put("3006", "行人跨越道路隔离设施的");
		hashInsureDemandPeccany.put("3007", "行人倚坐道路隔离设施的");
		hashInsureDemandPeccany.put("3008", "行人扒车的");
		hashInsureDemandPeccany.put("3009", "行人强行拦车的");
		hashInsureDemandPeccany.put("3010", "行人实施其他妨碍交通安全的行为的");
		hashInsureDemandPeccany.put("3012", "盲人在道路上通行，未使用导盲手段的");
		hashInsureDemandPeccany.put("3013", "行人不按规定通过铁路道口的");
		hashInsureDemandPeccany.put("3014", "在道路上使用滑行工具的");
		hashInsureDemandPeccany.put("3015", "行人在车行道内坐卧、停留、嬉闹的");
		hashInsureDemandPeccany.put("3016", "行人有追车、抛物击车等妨碍道路交通安全的行为的");
		hashInsureDemandPeccany.put("3017", "行人不按规定横过机动车道的");
		hashInsureDemandPeccany.put("3018", "行人列队在道路上通行时每横列超过2人的");
		// From 3019 on, the 30xx entries describe passengers rather than pedestrians, under the
		// same prefix.
		hashInsureDemandPeccany.put("3019", "机动车行驶时，乘坐人员未按规定使用安全带的");
		hashInsureDemandPeccany.put("3020", "乘坐摩托车不戴安全头盔的");
		hashInsureDemandPeccany.put("3021", "乘车人携带易燃、易爆等危险物品的");
		hashInsureDemandPeccany.put("3022", "乘车人向车外抛洒物品的");
		hashInsureDemandPeccany.put("3023", "乘车人有影响驾驶人安全驾驶的行为的");
		hashInsureDemandPeccany.put("3024", "在机动车道上拦乘机动车的");
		hashInsureDemandPeccany.put("3025", "在机动车道上从机动车左侧上下车的");
		hashInsureDemandPeccany.put("3026", "开关车门妨碍其他车辆和行人通行的");
		hashInsureDemandPeccany.put("3027", "机动车行驶中乘坐人员干扰驾驶的");
		hashInsureDemandPeccany.put("3028", "机动车行驶中乘坐人员将身体任何部分伸出车外的");
		hashInsureDemandPeccany.put("3029", "乘车人在机动车行驶中跳车的");
		hashInsureDemandPeccany.put("3030", "乘坐两轮摩托车未正向骑坐的");
		// 4xxx codes cover expressways, split into 4001–4009, 4201–4203, 4301–4310 and 4601–4606.
		// Codes between those runs, such as 4010 or 4204, are absent and throw.
		hashInsureDemandPeccany.put("4001", "行人进入高速公路的");
		hashInsureDemandPeccany.put("4002", "拖拉机驶入高速公路的");
		hashInsureDemandPeccany.put("4003", "非机动车进入高速公路的");
		hashInsureDemandPeccany.put("4004", "在高速公路上车辆发生故障或事故后，车上人员未迅速转移到右侧路肩上或者应急车道内的");
		hashInsureDemandPeccany.put("4005", "机动车从匝道进入或驶离高速公路时不按规定使用灯光的");
		hashInsureDemandPeccany.put("4006", "机动车从匝道进入高速公路时妨碍已在高速公路内的机动车正常行驶的");
		hashInsureDemandPeccany.put("4007", "在高速公路的路肩上行驶的");
		hashInsureDemandPeccany.put("4008", "非紧急情况下在高速公路应急车道上行驶的");
		hashInsureDemandPeccany.put("4009", "机动车在高速公路上通过施工作业路段，不减速行驶的");
		// 4201–4203 separate passing on ramps, acceleration lanes and deceleration lanes into
		// three codes.
		hashInsureDemandPeccany.put("4201", "在高速公路匝道上超车的");
		hashInsureDemandPeccany.put("4202", "在高速公路加速车道上超车的");
		hashInsureDemandPeccany.put("4203", "在高速公路减速车道上超车的");
		hashInsureDemandPeccany.put("4301", "驾驶设计最高时速低于70公里的机动车进入高速公路的");
		hashInsureDemandPeccany.put("4302", "机动车在高速公路上发生故障或交通事故后，驾驶人不按规定使用危险报警闪光灯的");
		hashInsureDemandPeccany.put("4303", "高速公路上车辆发生故障或交通事故后，不按规定设置警告标志的");
		hashInsureDemandPeccany.put("4304", "在高速公路上违反规定拖曳故障车、肇事车的");
		hashInsureDemandPeccany.put("4305", "在高速公路上超速不足50%的");
		hashInsureDemandPeccany.put("4306", "在高速公路上正常情况下以低于规定最低时速行驶的");
		hashInsureDemandPeccany.put("4307", "低能见度气象条件下在高速公路上不按规定行驶的");
		hashInsureDemandPeccany.put("4308", "在高速公路上骑、轧车行道分界线的");
		hashInsureDemandPeccany.put("4309", "在高速公路上行驶的载货汽车车厢载人的");
		hashInsureDemandPeccany.put("4310", "在高速公路上行驶的两轮摩托车载人的");
		// 4601–4606 are expressway offences such as reversing, driving against traffic, turning
		// through the median and stopping in a lane.
		hashInsureDemandPeccany.put("4601", "在高速公路上倒车的");
		hashInsureDemandPeccany.put("4602", "在高速公路上逆行的");
		hashInsureDemandPeccany.put("4603", "在高速公路上穿越中央分隔带掉头的");
		hashInsureDemandPeccany.put("4604", "在高速公路上的车道内停车的");
		hashInsureDemandPeccany.put("4605", "非紧急情况下在高速公路应急车道上停车的");
		hashInsureDemandPeccany.put("4606", "在高速公路上试车或学习驾驶");
		// 5001–5049 cover forged, altered or borrowed documents, plates and marks, among other
		// offences that are not about how a vehicle is driven.
		hashInsureDemandPeccany.put("5001", "伪造、变造机动车登记证书的");
		hashInsureDemandPeccany.put("5002", "伪造、变造机动车号牌的");
		hashInsureDemandPeccany.put("5003", "伪造、变造机动车行驶证的");
		hashInsureDemandPeccany.put("5004", "伪造、变造机动车检验合格标志的");
		hashInsureDemandPeccany.put("5005", "伪造、变造机动车保险标志的");
		hashInsureDemandPeccany.put("5006", "伪造、变造机动车驾驶证的");
		hashInsureDemandPeccany.put("5007", "使用伪造、变造的机动车登记证书的");
		hashInsureDemandPeccany.put("5008", "使用伪造、变造的机动车号牌的");
		hashInsureDemandPeccany.put("5009", "使用伪造、变造的机动车行驶证的");
		hashInsureDemandPeccany.put("5010", "使用伪造、变造的机动车检验合格标志的");
		hashInsureDemandPeccany.put("5011", "使用伪造、变造的机动车保险标志的");
		hashInsureDemandPeccany.put("5012", "使用伪造、变造的机动车驾驶证的");
		hashInsureDemandPeccany.put("5013", "使用其他车辆的机动车登记证书的");
		hashInsureDemandPeccany.put("5014", "使用其他车辆的机动车号牌的");
		hashInsureDemandPeccany.put("5015", "使用其他车辆的机动车行驶证的");
		hashInsureDemandPeccany.put("5016", "使用其他车辆的机动车检验合格标志的");
		hashInsureDemandPeccany.put("5017", "使用其他车辆的机动车保险标志的");
		// 5018–5028 concern coercing drivers, tampering with traffic facilities, unlawfully
		// stopping vehicles and work that blocks or occupies the road.
		hashInsureDemandPeccany.put("5018", "强迫驾驶人违反交通安全法律、法规和安全驾驶要求驾驶机动车，造成交通事故但尚不构成犯罪的");
		hashInsureDemandPeccany.put("5019", "故意损毁交通设施，造成危害后果，尚不构成犯罪的");
		hashInsureDemandPeccany.put("5020", "故意移动交通设施，造成危害后果，尚不构成犯罪的");
		hashInsureDemandPeccany.put("5021", "故意涂改交通设施，造成危害后果，尚不构成犯罪的");
		hashInsureDemandPeccany.put("5022", "非法拦载机动车，不听劝阻，造成交通严重阻塞、较大财产损失的");
		hashInsureDemandPeccany.put("5023", "非法扣留机动车辆，不听劝阻，造成交通严重阻塞、较大财产损失的");
		hashInsureDemandPeccany.put("5024",
				"道路两侧及隔离带上种植物或设置广告牌、管线等，遮挡路灯、交通信号灯、交通标志，妨碍安全视距拒不排除障碍的");
		hashInsureDemandPeccany.put("5025", "道路两侧及隔离带上种植物或设置广告牌、管线等，遮挡路灯、交通信号灯、交通标志，妨碍安全视距的");
		hashInsureDemandPeccany.put("5026", "擅自挖掘道路影响交通安全的");
		hashInsureDemandPeccany.put("5027", "擅自占用道路施工影响交通安全的");
		hashInsureDemandPeccany.put("5028", "从事其他影响交通安全活动的");
		hashInsureDemandPeccany.put("5029", "出售已达到报废标准的机动车的");
		hashInsureDemandPeccany.put("5030", "其他机动车喷涂特种车特定标志图案的");
		hashInsureDemandPeccany.put("5031", "生产拼装机动车的");
		hashInsureDemandPeccany.put("5032", "生产擅自改装的机动车的");
		hashInsureDemandPeccany.put("5033", "销售拼装机动车的");
		hashInsureDemandPeccany.put("5034", "销售擅自改装的机动车的");
		hashInsureDemandPeccany.put("5035", "服用国家管制的精神药品或麻醉药品仍继续驾驶的");
		hashInsureDemandPeccany.put("5036", "患有妨碍安全驾驶机动车的疾病仍继续驾驶的");
		hashInsureDemandPeccany.put("5037", "过度疲劳仍继续驾驶的");
		hashInsureDemandPeccany.put("5038", "未按规定喷涂放大的牌号的");
		hashInsureDemandPeccany.put("5039", "对符合暂扣和吊销机动车驾驶证情形，机动车驾驶证被扣留后驾驶人无正当理由逾期未接受处理的");
		hashInsureDemandPeccany.put("5040", "以欺骗、贿赂手段取得机动车牌证的");
		hashInsureDemandPeccany.put("5041", "以欺骗、贿赂手段取得驾驶证的");
		hashInsureDemandPeccany.put("5042", "12个月内累积记分达到12分拒不参加学习也不接受考试的");
		hashInsureDemandPeccany.put("5043", "车辆被扣留后，经公告三个月后仍不来接受处理的");
		hashInsureDemandPeccany.put("5044", "机动车安全技术检验机构出具虚假检验结果的");
		hashInsureDemandPeccany.put("5045", "擅自停止使用停车场或改作他用的");
		hashInsureDemandPeccany.put("5046", "运输单位的客运车辆载客或货运车辆超载，经处罚不改的(对直接负责的主管人员)");
		hashInsureDemandPeccany.put("5047", "改变机动车型号、发动机号、车架号或者车辆识别代号的");
		hashInsureDemandPeccany.put("5048", "未经许可，占用道路从事非交通活动的");
		// 5049 ends the 50xx run; a code such as 5050 has no entry and throws.
		hashInsureDemandPeccany.put("5049", "1年内醉酒后驾驶机动车被处罚两次以上的");

		// 8051–8061 are short labels matching longer 10xx text, e.g. 8051 for 1018, 8058 for 1039
		// and 8061 for 1044. Together with 8062 and 8063–8083 above, they form a continuous
		// 8051–8083 run.
		hashInsureDemandPeccany.put("8051", "不在机动车道内行驶");
		hashInsureDemandPeccany.put("8052", "违反规定使用专用车道");
		hashInsureDemandPeccany.put("8053", "前方受阻时两侧穿插行驶");
		hashInsureDemandPeccany.put("8054", "前方受阻时两侧超越行驶");
		hashInsureDemandPeccany.put("8055", "前方受阻时未依次交替通行的");
		hashInsureDemandPeccany.put("8056", "无信号的路口受阻未依次交替通行");
		hashInsureDemandPeccany.put("8057", "前方受阻时在禁停区域内停车等候");
		hashInsureDemandPeccany.put("8058", "违反规定停放、临时停车");
		hashInsureDemandPeccany.put("8059", "不按规定车道行驶");
		hashInsureDemandPeccany.put("8060", "变更车道时影响正常行驶的机动车");
		hashInsureDemandPeccany.put("8061", "在禁止掉头或禁止左转弯地点掉头");

		// 1057–1061 close the initializer and fill the gap between 1056 and 1062, making 1001–1073
		// continuous.
		hashInsureDemandPeccany.put("1057", "机动车在单位院内居民居住区内不低速行驶的");
		hashInsureDemandPeccany.put("1058", "机动车在单位院内居民居住区内不避让行人的");
		hashInsureDemandPeccany.put("1059", "驾驶摩托车手离车把的");
		hashInsureDemandPeccany.put("1060", "驾驶摩托车在车把上悬挂物品的");
		hashInsureDemandPeccany.put("1061", "拖拉机驶入大中城市中心城区内道路的");
	}

	/**
	 * Returns the description stored for the given code, or throws UserException when the code has
	 * no entry. The lookup is an exact string match, so callers must pass the code trimmed and
	 * without padding. A null argument does not cause NullPointerException here: HashMap.get
	 * accepts null and returns null because no null key is stored. Null is therefore reported
	 * through the same UserException as an unknown code, with "null" in the message.
	 */
	public static String convertInsureDemandPeccany(String iInsureDemandPeccany) throws UserException {
		String strInsureDemandPeccany = "";
		// The cast is unchecked because the map is raw; it holds because every value put in the
		// static block is a String.
		strInsureDemandPeccany = (String) hashInsureDemandPeccany.get(iInsureDemandPeccany);
		// A null result means the key is absent, since no entry stores a null value. For example,
		// "1335" falls between 1334 and 1339 and ends in this branch.
		if (strInsureDemandPeccany == null) {
			// The message appends the requested code to the fixed text, so the caller's value
			// appears in the error, e.g. ending in ":1335".
			UserException iex = new UserException(-98, -2, "ExtraUtil.convertInsureDemandPeccany",
					("没有接收到此种结构类型:" + iInsureDemandPeccany));
			throw iex;
		}
		// For a known code, the stored text comes back as put, e.g. "1301" yields "机动车逆向行驶的" and
		// "" yields "".
		return strInsureDemandPeccany;
	}
}
