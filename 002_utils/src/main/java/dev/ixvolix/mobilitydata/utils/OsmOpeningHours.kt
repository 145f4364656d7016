package dev.ixvolix.mobilitydata.utils
