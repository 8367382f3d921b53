package com.pelletec.aivoicechat.data.bean

import java.io.Serializable

/**
 * An AI character. The pages read avatar, greeting and prompt also as mImage, mCallContent and
 * mOrder; id is the avatar name, distinct for each preset, so each character keeps its own history.
 */
data class CosplayBean(
    val avatar: String,
    val title: String,
    val chatRoleString: String,
    val greeting: String,
    val sampleQuestion: String,
    val introduction: String,
    val prompt: String,
    val description: String,
    val isMale: Boolean,
) : Serializable {
    val id get() = avatar
    val mImage get() = avatar
    val mCallContent get() = greeting
    val mOrder get() = prompt
}
