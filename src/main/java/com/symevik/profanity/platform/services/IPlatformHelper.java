package com.symevik.profanity.platform.services;

/**
 * Platform queries; getEnvironmentName derives its answer from isDevelopmentEnvironment alone.
 */
public interface IPlatformHelper {

    /**
     * 获取当前平台的名称
     *
     * @return 平台名称
     */
    String getPlatformName();

    /**
     * 判断一个 mod 是否已经加载到当前环境中
     *
     * @param modId 需要检查的 mod id
     * @return 如果该 mod 已经加载则返回 true，否则返回 false
     */
    boolean isModLoaded(String modId);

    /**
     * 判断当前代码是否运行在开发环境中
     *
     * @return 如果代码在开发环境中运行则返回 true，否则返回 false
     */
    boolean isDevelopmentEnvironment();

    /**
     * 获取当前环境的名称
     *
     * <p>根据运行环境返回相应的标识字符串：
     * <ul>
     *   <li>开发环境返回 "development"</li>
     *   <li>生产环境返回 "production"</li>
     * </ul>
     *
     * @return 返回环境名称 "development" 开发环境或 "production" 生产环境
     */
    default String getEnvironmentName() {return isDevelopmentEnvironment() ? "development" : "production";}
}
