/*
 * Captures Member as a Gson TypeToken, giving Gson the target type when deserializing JSON.
 */
package com.lorvera.missing.activities

import com.lorvera.missing.models.userList.Member
import com.google.gson.reflect.TypeToken

class NewClueActivityOnActivityResultListType1 : TypeToken<Member>()
