/*
 * Maps the cache and group-communication error keys to Simplified Chinese texts, and
 * ResourceBundle.getBundle selects this class through its _zh_CN suffix for a Simplified Chinese
 * locale. ListResourceBundle obtains the key-value rows from getContents on the first lookup and
 * serves getString calls from them. Any key not listed here falls back to the parent bundle.
 * Callers must use the key strings exactly as written, because lookup is an exact, case-sensitive
 * match.
 */
package oracle.ias.cache.messages;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese messages of the cache.
 */
public class Translation_zh_CN extends ListResourceBundle
{
   /** Message keys and their Simplified Chinese texts */
   static final Object[][] contents = {
         {   "EXPLOAD","在加载回调中捕获到异常错误}"},
         {   "EXPVERIFY","在验证回调中捕获到异常错误"},
         {   "EXPINTERNAL", "高速缓存中出现内部错误"},
         {   "EXPDISKCACHE", "磁盘高速缓存中出错"},
         {   "EXPDISKLOCK", "锁定磁盘缓存时出错"},
         {   "EXPDISKMDFILE", "磁盘高速缓存的元数据文件已损坏。"},
         {   "EXPBADID", "对象 ID 不正确"},
         {   "EXPBADHANDLE", "句柄无效"},
         {   "EXPINVALID", "对象无效"},
         {   "EXPNEGATIVE", "负数"},
         {   "EXPNEGREFCNT", "引用计数为负数"},
         {   "EXPGRPLOOP", "组不能属于其自身"},
         {   "EXPNOLOAD", "找不到加载器对象。"},
         {   "EXPCONWAIT", "等待条件时出现异常错误"},
         {   "EXPNOTIMPEVENT", "不支持指定的事件。"},
         {   "EXPFULL", "高速缓存已满。"},
         {   "EXPRFULL", "区域已满。"},
         {   "EXPNA", "高速缓存不可用。"},
         {   "EXPDISKNA", "磁盘高速缓存不可用。"},
         {   "EXPPRIV", "调用方对该对象必须具有所有权才能执行该方法。"},
         {   "EXPGUSE", "在组的使用中检测到不一致情况。"},
         {   "EXPINVALARG", "指定的参数有一个无效"},
         {   "EXPINVALGRP", "指定的组无效"},
         {   "EXPINVALHDL", "要使用的句柄无效。"},
         {   "EXPINVALOBJ", "访问的对象无效。"},
         {   "EXPLDCONFL","加载时出现冲突, 例如, 试图更新某个正在加载的对象。"},
         {   "EXPNETOFF", "高速缓存消息系统已脱机"},
         {   "EXPNOTPOOL", "对象不是一个池"},
         {   "EXPPOOLEMPTY", "池中当前没有可用的对象。"},
         {   "EXPNORETROBJ", "无法检索对象"},
         {   "EXPNOIMPL", "此功能尚未实现。"},
         {   "EXPNULLOBJ", "当前对象为空"},
         {   "EXPNULLOBJNAM", "对象名或组名为空。"},
         {   "EXPOBJEXISTS", "同名对象已存在"},
         {   "EXPOBJNFOUND", "找不到以下对象: "},
         {   "EXPOBJNOSYNC", "对象或组不同步: "},
         {   "EXPNOREGION", "找不到区域"},
         {   "EXPNOGROUP", "找不到组"},
         {   "EXPRESPFAIL", "在远程高速缓存中执行请求的操作时失败。"},
         {   "EXPCANTCREATE", " 无法创建对象或文件"},
         {   "EXPBASEEXCEPT", "基本异常错误为:"},
         {   "EXPEXCEPTIONIN", "方法中出现异常错误"},
         {   "EXPATTRSET", "以下对象已定义:"},
         {   "EXPINVALUPDATE", "不能对 DiskObject 进行更新"},
         {   "EXPNOTOWNER", "此对象已同步, 在以下对象上执行此方法之前必须先调用 getOwnership: "},
         {   "EXPSYNCDESTROYED", "此同步对象已损坏。此操作已不再适用于: "},
         {   "EXPREDEFINELOCAL","此对象已作为分布式磁盘对象存在于高速缓存中。它不能重新定义为本地对象:" },
         {   "EXPREMCACHENFOUND", "找不到以下远程高速缓存: " },
         {   "EXP_INVALID_SSLCONF", "SSL 配置无效, 找不到密钥存储或存储口令。" },
		 {	 "EXP_GRP_INTERNAL",    "组通信内部错误。"},
		 {	 "EXP_GRP_INVALIDADDR",    "目标地址无效。"},
		 {	 "EXP_GRP_BASE",    "组通信异常错误, 基本异常错误:  "},
		 {	 "EXP_GRP_INVALIDCHANNEL",    "通道状态无效"},
		 {	 "EXP_GRP_VIEWINFOEMPTY",    "视图信息为空。"},
		 {	 "EXP_GRP_VIEWNULL",    "视图为空。"},
		 {	 "EXP_GRP_NOLOCALHOST",    "无法获取本地主机地址。"},
		 {	 "EXP_GRP_PORTINUSE",    "网络端口正在使用。"},
		 {	 "EXP_GRP_SOCKETINITFAIL",    "无法初始化套接字。"},
		 {	 "EXP_GRP_INVALIDPAR",    "参数无效。"},
		 {	 "EXP_GRP_NULLPOINTER",    "空指针无效。"},
		 {	 "EXP_GRP_REPLYISNULL",    "答复信息为空。"},
		 {	 "EXP_GRP_NOCONNECTION",    "没有到以下位置的网络连接" },
		 {	 "EXP_GRP_NOGROUPINFO",    "视图信息无效。"},
		 {	 "EXP_GRP_NOTINITIALIZED",   "组通信层已终止或未正确初始化。"},
		 {	 "EXP_GRP_WRONG_MODE",    "在对象流模式中不支持传输文件, 请切换到 HTTP 传输模式并重试。"},
		 {	 "EXP_GRP_INVALID_STREAM",   "InputStream 无效。"},
		 {	 "EXP_GRP_INVALID_HTTP",   "http 请求无效。"},
		 {	 "EXP_GRP_CON_TERMINATED",   "套接字输入流已关闭。"},
		 {	 "EXP_GRP_SSL_PROVIDER_INSTANTIATION",   " 无法实例化 SSL 提供方: " },
		 {	 "EXP_GRP_SSL_PROVIDER_CLASSNOTFOUND",   " 找不到 SSL 提供方: " },
		 {	 "EXP_GRP_SSL_PROVIDER_CLASSCAST",   "   不是 java.security.Provider 的实例" },
		 {	 "EXP_GRP_SSL_CONFIG"," SSL 配置信息无效。" },
		 {	 "EXP_GRP_SSL_SSOCKET"," SSLServerSocket 创建失败。" },
		 {	 "EXP_GRP_SSL_SOCKET"," SSLSocket 创建失败。" },

   };

   /**
    * Invoked by ListResourceBundle when the bundle is first queried. Each row must hold a String
    * key at index 0 and a non-null value at index 1, because the loader casts the key and rejects
    * nulls. A key repeated in the table would be overwritten by its last row. The comma after the
    * final row is allowed by Java array initializers and adds no empty row.
    */
   public Object[][] getContents()
   {
      // Hands back the static table by reference, so all instances share one array. The texts are
      // returned unchanged, keeping spaces such as the leading one in EXPCANTCREATE.
      return contents;
   }
}
